/*
 * Gives typed access to the views of the fragment_history_tab layout: a ProgressBar, a
 * SwipeRefreshLayout, a RecyclerView and a TextView under a FrameLayout root. The overloads that
 * take no parent, and bind itself, reach the constructor only after bind checks the root's layout
 * tag. The overloads that take a parent hand inflation to DataBindingUtil. The constructor lets
 * mapBindings fill a slot array from the id map, casts each slot into its field, then marks the
 * binding dirty. Nothing is bound to data, so the dirty flags, guarded by the instance lock, are
 * the only mutable state.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class FragmentHistoryTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
        // FrameLayout root, so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.history, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }
    // views
    @NonNull
    public final TextView empty;
    @NonNull
    public final RecyclerView history;
    @NonNull
    public final ProgressBar loading;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Starts as -1, every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;
    public FragmentHistoryTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 5 is one more than the highest slot (4), giving slots 0 to 4 for the root
        // and the four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (TextView) bindings[4];
        this.history = (RecyclerView) bindings[3];
        this.loading = (ProgressBar) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, so handing this same root to bind again fails
        // that check.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so every field change reports false and causes no
        // rebind.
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
            // Reads and clears the flags under the same lock invalidateAll uses, so
            // hasPendingBindings reports false until the next invalidation.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @NonNull
    public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHistoryTabBinding>inflate(inflater, com.example.taxnoteandroid.R.layout.fragment_history_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHistoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root tag
        // check still runs.
        return bind(inflater.inflate(com.example.taxnoteandroid.R.layout.fragment_history_tab, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHistoryTabBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHistoryTabBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly; e.g. a view already bound has a null tag and
        // throws "view tag isn't correct on view:null".
        if (!"layout/fragment_history_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryTabBinding(bindingComponent, view);
    }
}
