/*
 * Binds one Recurring to the activity_input_recurring_edit layout and keeps references to its
 * views. setRecurring stores the object, raises the recurring dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the object's lock and, if the recurring bit
 * or the full-refresh bit is set, fills five TextViews: timezone, an account header chosen by
 * isExpense, account name, reason name and memo. The date and price views are exposed only as
 * fields for callers to set. bind refuses a root whose tag belongs to another layout.
 */
package com.example.taxnoteandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.taxnoteandroid.R;
import com.example.taxnoteandroid.model.Recurring;

public class ActivityInputRecurringEditBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the two views without bound text, date_select and price_select, at slots 6
        // and 7; the root and the five bound TextViews occupy slots 0 to 5 through their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_select, 6);
        sViewsWithIds.put(R.id.price_select, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView accountHeader;
    @NonNull
    public final android.widget.TextView accountSelect;
    @NonNull
    public final android.widget.TextView dateSelect;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView memoSelect;
    @NonNull
    public final android.widget.TextView priceSelect;
    @NonNull
    public final android.widget.TextView reasonSelect;
    @NonNull
    public final android.widget.TextView timezoneSelect;
    // variables
    @Nullable
    private Recurring mRecurring;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityInputRecurringEditBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count; price_select at slot 7 is the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accountHeader = (android.widget.TextView) bindings[2];
        // Each of slots 0 to 5 has its mapping tag cleared once its view is placed; date_select
        // and price_select are left untouched.
        this.accountHeader.setTag(null);
        this.accountSelect = (android.widget.TextView) bindings[3];
        this.accountSelect.setTag(null);
        this.dateSelect = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memoSelect = (android.widget.TextView) bindings[5];
        this.memoSelect.setTag(null);
        this.priceSelect = (android.widget.TextView) bindings[7];
        this.reasonSelect = (android.widget.TextView) bindings[4];
        this.reasonSelect.setTag(null);
        this.timezoneSelect = (android.widget.TextView) bindings[1];
        this.timezoneSelect.setTag(null);
        setRootTag(root);
        // Begins with the full-refresh bit so the first pass writes all five texts even before
        // setRecurring is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; because the pass tests 0x3, this bit alone is
                // enough to recompute every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the flags begin at -1L; it becomes false only after a pass and
            // true again after each setRecurring or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the recurring variable; any other id leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            setRecurring((Recurring) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The other four texts become null, and the header shows
     * entry_tab_fragment_account2.
     */
    public void setRecurring(@Nullable Recurring Recurring) {
        // The field is assigned before the lock is taken, but the dirty bit is set under it, so
        // the read-and-clear in executeBindings cannot lose it.
        this.mRecurring = Recurring;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered listeners that property 3 changed before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public Recurring getRecurring() {
        return mRecurring;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setRecurring during this pass raises
        // a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.taxnoteandroid.model.Account recurringAccount = null;
        java.lang.String accountHeaderAndroidStringEntryTabFragmentAccount2AccountHeaderAndroidStringEntryTabFragmentAccount = null;
        boolean recurringIsExpense = false;
        java.lang.String recurringAccountName = null;

        java.lang.String recurringTimezone = null;
        android.content.res.Resources accountHeaderResources = null;
        java.lang.String recurringMemo = null;
        com.example.taxnoteandroid.model.Reason recurringReason = null;
        java.lang.String recurringReasonName = null;
        // mRecurring is copied once so that all five texts are taken from the same object in this
        // pass.
        com.example.taxnoteandroid.model.Recurring recurring = mRecurring;

        // 0x3 covers both the recurring bit and the full-refresh bit; either one triggers the
        // whole read-and-write pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null recurring, every string stays null and isExpense stays false, so the
            // header falls back to entry_tab_fragment_account2.
            if (recurring != null) {
                // read recurring.account
                recurringAccount = recurring.account;
                // read recurring.timezone
                recurringTimezone = recurring.timezone;
                // read recurring.memo
                recurringMemo = recurring.memo;
                // read recurring.isExpense
                recurringIsExpense = recurring.isExpense;
                // read recurring.reason
                recurringReason = recurring.reason;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (recurringIsExpense) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read recurring.account.name
            recurringAccountName = (recurringAccount != null) ? recurringAccount.name : null;
            // The header strings are resolved through accountHeader's own resources.
            accountHeaderResources = accountHeader.getResources();
            // read recurring.isExpense ? @string/entry_tab_fragment_account : @string/entry_tab_fragment_account2
            accountHeaderAndroidStringEntryTabFragmentAccount2AccountHeaderAndroidStringEntryTabFragmentAccount = ((recurringIsExpense) ? (accountHeaderResources.getString(R.string.entry_tab_fragment_account)) : (accountHeaderResources.getString(R.string.entry_tab_fragment_account2)));
            // read recurring.reason.name
            recurringReasonName = (recurringReason != null) ? recurringReason.name : null;
        }
        // Example: a recurring with isExpense false, a timezone string, a reason named Rent and a
        // null account gives the header entry_tab_fragment_account2, Rent in reasonSelect, null in
        // accountSelect and the timezone and memo unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountHeader, accountHeaderAndroidStringEntryTabFragmentAccount2AccountHeaderAndroidStringEntryTabFragmentAccount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountSelect, recurringAccountName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memoSelect, recurringMemo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonSelect, recurringReasonName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timezoneSelect, recurringTimezone);
        }
    }
    @NonNull
    public static ActivityInputRecurringEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInputRecurringEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInputRecurringEditBinding>inflate(inflater, com.example.taxnoteandroid.R.layout.activity_input_recurring_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInputRecurringEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInputRecurringEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.taxnoteandroid.R.layout.activity_input_recurring_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInputRecurringEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInputRecurringEditBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view, a null tag included, throws
        // RuntimeException that names the tag it found.
        if (!"layout/activity_input_recurring_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInputRecurringEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): recurring
        flag 1 (0x2L): null
        flag 2 (0x4L): @string/entry_tab_fragment_account2
        flag 3 (0x8L): @string/entry_tab_fragment_account
    flag mapping end*/
}
