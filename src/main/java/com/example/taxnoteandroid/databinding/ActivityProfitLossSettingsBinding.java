/*
 * Exposes typed views of activity_profit_loss_settings: the Switch views balanceCarryForward,
 * combAllAcc and fixedCateOrder, plus two rows, monthlyClosingDateRow and startMonthOfYearRow,
 * each with its value TextView. The inflate overloads without a ViewGroup, and both bind
 * overloads, reach the constructor through bind. The other inflate overloads give the layout id to
 * DataBindingUtil. The constructor takes each view from the array that mapBindings fills, using
 * the slot numbers in sViewsWithIds. The layout defines no variables, so the rebind overrides only
 * set, test and clear mDirtyFlags.
 */
package com.example.taxnoteandroid.databinding;

import android.view.View;

import com.example.taxnoteandroid.R;

public class ActivityProfitLossSettingsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is left to the root, and ids get slots 1 to 7. Each slot number is the index the
     * constructor reads. For example, R.id.start_month_of_year_value at slot 7 becomes
     * startMonthOfYearValue.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.balance_carry_forward, 1);
        sViewsWithIds.put(R.id.comb_all_acc, 2);
        sViewsWithIds.put(R.id.fixed_cate_order, 3);
        sViewsWithIds.put(R.id.monthly_closing_date_row, 4);
        sViewsWithIds.put(R.id.monthly_closing_date_value, 5);
        sViewsWithIds.put(R.id.start_month_of_year_row, 6);
        sViewsWithIds.put(R.id.start_month_of_year_value, 7);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.Switch balanceCarryForward;
    @android.support.annotation.NonNull
    public final android.widget.Switch combAllAcc;
    @android.support.annotation.NonNull
    public final android.widget.Switch fixedCateOrder;
    /**
     * The root ScrollView from slot 0. It is private, so callers use getRoot().
     */
    @android.support.annotation.NonNull
    private final android.widget.ScrollView rootScrollView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout monthlyClosingDateRow;
    @android.support.annotation.NonNull
    public final android.widget.TextView monthlyClosingDateValue;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout startMonthOfYearRow;
    @android.support.annotation.NonNull
    public final android.widget.TextView startMonthOfYearValue;

    /**
     * The initial -1 sets every bit, so hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityProfitLossSettingsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the highest slot, 7, plus one. Giving any id a slot above 7 requires raising this
        // count with it.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.balanceCarryForward = (android.widget.Switch) bindings[1];
        this.combAllAcc = (android.widget.Switch) bindings[2];
        this.fixedCateOrder = (android.widget.Switch) bindings[3];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag after mapping has used it.
        this.rootScrollView.setTag(null);
        this.monthlyClosingDateRow = (android.widget.LinearLayout) bindings[4];
        this.monthlyClosingDateValue = (android.widget.TextView) bindings[5];
        this.startMonthOfYearRow = (android.widget.LinearLayout) bindings[6];
        this.startMonthOfYearValue = (android.widget.TextView) bindings[7];
        // Attaches this binding to the root view once every field is assigned.
        setRootTag(root);
        // Requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock, and requestRebind is called after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No variables are declared, so the call stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together, so a concurrent invalidateAll is not lost between
        // the read and the reset. Nothing is bound afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityProfitLossSettingsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossSettingsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes activity_profit_loss_settings and the given component to DataBindingUtil.inflate.
        return android.databinding.DataBindingUtil.<ActivityProfitLossSettingsBinding>inflate(inflater, R.layout.activity_profit_loss_settings, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossSettingsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossSettingsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.activity_profit_loss_settings, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossSettingsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossSettingsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_profit_loss_settings_0 passes. A null tag also fails
        // and throws.
        if (!"layout/activity_profit_loss_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfitLossSettingsBinding(bindingComponent, view);
    }
}
