/*
 * Gives typed access to the fragment_report_content layout: two LinearLayouts, four TextViews, a
 * ProgressBar, a SwipeRefreshLayout and a RecyclerView under a LinearLayout root. bind checks the
 * root's layout tag before the constructor runs. The constructor pulls the nine views plus the
 * root out of the slot array from mapBindings and marks itself dirty. With no variables or
 * observed fields, rebinding only resets the dirty flags under the instance lock.
 */
package com.example.taxnoteandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class FragmentReportContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to one slot from 1 to 9; a field's cast in the constructor must name the
        // view type at that slot, e.g. price reads slot 6 as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_carried_balance, 1);
        sViewsWithIds.put(R.id.carried_balance_tv, 2);
        sViewsWithIds.put(R.id.carried_bal_price, 3);
        sViewsWithIds.put(R.id.top_balance, 4);
        sViewsWithIds.put(R.id.balance_tv, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.report_list, 9);
    }
    // views
    @NonNull
    public final TextView balanceTv;
    @NonNull
    public final TextView carriedBalPrice;
    @NonNull
    public final TextView carriedBalanceTv;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final TextView price;
    @NonNull
    public final RecyclerView reportList;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout topBalance;
    @NonNull
    public final LinearLayout topCarriedBalance;
    /**
     * Begins at -1 so the binding is pending from creation; invalidateAll in the constructor
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1;
    public FragmentReportContentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0 and the nine mapped views at 1 to 9. Adding an id above 9 needs
        // this count raised to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.balanceTv = (TextView) bindings[5];
        this.carriedBalPrice = (TextView) bindings[3];
        this.carriedBalanceTv = (TextView) bindings[2];
        this.loading = (ProgressBar) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag so the root cannot pass bind's tag check a second time.
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[6];
        this.refreshLayout = (SwipeRefreshLayout) bindings[8];
        this.reportList = (RecyclerView) bindings[9];
        this.topBalance = (LinearLayout) bindings[4];
        this.topCarriedBalance = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags while holding the lock, so a concurrent invalidateAll
            // either lands before and is cleared, or lands after and leaves a pending bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the initial -1 before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @NonNull
    public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent and attachToRoot pass straight through to DataBindingUtil along with the
        // caller's binding component, which may be null.
        return android.databinding.DataBindingUtil.<FragmentReportContentBinding>inflate(inflater, com.example.taxnoteandroid.R.layout.fragment_report_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the inflated root itself, which bind then
        // checks and wraps.
        return bind(inflater.inflate(com.example.taxnoteandroid.R.layout.fragment_report_content, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentReportContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag differs, e.g. a root from another layout or one this class
        // has already bound.
        if (!"layout/fragment_report_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReportContentBinding(bindingComponent, view);
    }
}
