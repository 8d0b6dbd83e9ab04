/*
 * Binds the bar-graph layout's root RelativeLayout, its chart and its loading progress bar to
 * public final fields, found in a single walk of the view tree. The static inflate and bind
 * methods check the root's layout tag and then call the constructor, which maps the views and
 * marks the binding dirty. With no variables declared, a rebind does nothing beyond clearing the
 * dirty mask.
 */
package com.example.taxnoteandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.example.taxnoteandroid.R;
import com.github.mikephil.charting.charts.BarChart;

public class ActivityBarGraphBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final BarChart chart1;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.chart1, 1);
        sViewsWithIds.put(R.id.loading, 2);
    }

    public ActivityBarGraphBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 3 is the two mapped ids plus slot 0 for the root; chart1 lands at index 1 and
        // loading at index 2, matching sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.chart1 = (BarChart) bindings[1];
        this.loading = (ProgressBar) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit stands for the whole layout; requestRebind then schedules
            // executeBindings for a later frame instead of running it now.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that invalidateAll and executeBindings use, so a
        // rebind that has been requested but not yet run is seen as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id and value are accepted without being stored and
        // true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityBarGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBarGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent root, DataBindingUtil inflates the layout, checks its tag and builds this
        // class through the constructor; attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<ActivityBarGraphBinding>inflate(inflater, R.layout.activity_bar_graph, root, attachToRoot, bindingComponent);
    }

    public static ActivityBarGraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBarGraphBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bar_graph, null, false), bindingComponent);
    }

    public static ActivityBarGraphBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBarGraphBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is cleared once a binding is built, so passing a view from a different layout,
        // or one that is already bound, throws instead of creating a second binding.
        if (!"layout/activity_bar_graph_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBarGraphBinding(bindingComponent, view);
    }
}
