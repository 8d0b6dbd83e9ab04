/*
 * Binds one Entry to the activity_entry_edit layout and keeps references to its views. setEntry
 * stores the object, raises the entry dirty bit and requests a rebind. executeBindings later reads
 * and clears the bits under the object's lock and, when the entry bit or the full-refresh bit is
 * set, writes the account name, reason name, memo and a header string chosen by isExpense into
 * four TextViews. The date, price, bottom layout and three buttons are only exposed as fields. The
 * bind overloads construct the binding once the root tag matches; the inflate overloads reach it
 * through bind or DataBindingUtil.
 */
package com.example.taxnoteandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.taxnoteandroid.R;
import com.example.taxnoteandroid.model.Entry;

public class ActivityEntryEditBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound text are listed here, at slots 5 to 10; the root and the four
        // bound TextViews fill slots 0 to 4 through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.bottom_ctrl_layout, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.copy, 9);
        sViewsWithIds.put(R.id.enter_entry, 10);
    }
    // views
    @NonNull
    public final android.widget.TextView account;
    @NonNull
    public final android.widget.LinearLayout activityEntryEdit;
    @NonNull
    public final android.widget.LinearLayout bottomCtrlLayout;
    @NonNull
    public final android.widget.Button copy;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.Button delete;
    @NonNull
    public final android.widget.Button enterEntry;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView memo;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.TextView reason;
    // variables
    @Nullable
    private Entry mEntry;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityEntryEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is one more than the highest slot, 10, which enter_entry holds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.account = (android.widget.TextView) bindings[2];
        // Views in slots 0 to 4 carry mapping tags, and each is cleared once its view has been
        // placed in its slot.
        this.account.setTag(null);
        this.activityEntryEdit = (android.widget.LinearLayout) bindings[0];
        this.activityEntryEdit.setTag(null);
        this.bottomCtrlLayout = (android.widget.LinearLayout) bindings[7];
        this.copy = (android.widget.Button) bindings[9];
        this.date = (android.widget.TextView) bindings[5];
        this.delete = (android.widget.Button) bindings[8];
        this.enterEntry = (android.widget.Button) bindings[10];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.memo = (android.widget.TextView) bindings[4];
        this.memo.setTag(null);
        this.price = (android.widget.TextView) bindings[6];
        this.reason = (android.widget.TextView) bindings[3];
        this.reason.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass writes all four texts even if
        // setEntry is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so this bit
                // alone triggers the same work as the entry bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the flags start at -1L, until a pass clears them,
            // and true again after each setEntry or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the entry variable; any other id returns false so the caller can tell the value
        // was not taken here.
        if (1 == variableId) {
            setEntry((Entry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. Every other bound text then becomes null, and the header falls back to
     * entry_tab_fragment_account2.
     */
    public void setEntry(@Nullable Entry Entry) {
        // The field is written outside the lock, but the dirty bit is set inside it, so
        // executeBindings' read-and-clear cannot drop the bit.
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Entry getEntry() {
        return mEntry;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the same lock that setEntry uses, so a setEntry that arrives
        // during this pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryMemo = null;
        android.content.res.Resources mboundView1Resources = null;
        com.example.taxnoteandroid.model.Account entryAccount = null;
        boolean entryIsExpense = false;
        java.lang.String mboundView1AndroidStringEntryTabFragmentAccount2MboundView1AndroidStringEntryTabFragmentAccount = null;
        // mEntry is read once, so every text in this pass comes from the same Entry even if
        // setEntry runs meanwhile.
        com.example.taxnoteandroid.model.Entry entry = mEntry;
        java.lang.String entryAccountName = null;
        com.example.taxnoteandroid.model.Reason entryReason = null;
        java.lang.String entryReasonName = null;

        // 0x3 combines the entry bit and the full-refresh bit; either one makes the pass recompute
        // all four texts.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null entry leaves memo, account and reason null and isExpense false, which later
            // selects entry_tab_fragment_account2.
            if (entry != null) {
                // read entry.memo
                entryMemo = entry.memo;
                // read entry.account
                entryAccount = entry.account;
                // read entry.isExpense
                entryIsExpense = entry.isExpense;
                // read entry.reason
                entryReason = entry.reason;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (entryIsExpense) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read entry.account.name
            entryAccountName = (entryAccount != null) ? entryAccount.name : null;
            // Both header strings are resolved through the resources of the header view itself.
            mboundView1Resources = mboundView1.getResources();
            // read entry.isExpense ? @string/entry_tab_fragment_account : @string/entry_tab_fragment_account2
            mboundView1AndroidStringEntryTabFragmentAccount2MboundView1AndroidStringEntryTabFragmentAccount = ((entryIsExpense) ? (mboundView1Resources.getString(R.string.entry_tab_fragment_account)) : (mboundView1Resources.getString(R.string.entry_tab_fragment_account2)));
            // read entry.reason.name
            entryReasonName = (entryReason != null) ? entryReason.name : null;
        }
        // Example: an entry with isExpense true, an account named Cash and a null reason gives the
        // header entry_tab_fragment_account, Cash in account, its memo unchanged and null in
        // reason.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.account, entryAccountName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringEntryTabFragmentAccount2MboundView1AndroidStringEntryTabFragmentAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memo, entryMemo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reason, entryReasonName);
        }
    }
    @NonNull
    public static ActivityEntryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEntryEditBinding>inflate(inflater, com.example.taxnoteandroid.R.layout.activity_entry_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEntryEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.taxnoteandroid.R.layout.activity_entry_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEntryEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, a null tag included,
        // throws RuntimeException before construction.
        if (!"layout/activity_entry_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEntryEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
        flag 2 (0x4L): @string/entry_tab_fragment_account2
        flag 3 (0x8L): @string/entry_tab_fragment_account
    flag mapping end*/
}
