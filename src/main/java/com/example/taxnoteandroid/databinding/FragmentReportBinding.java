/*
 * Gives typed access to the fragment_report layout's ProgressBar, ViewPager and PagerTabStrip
 * beneath a FrameLayout root. A view reaches the constructor through bind, which first checks the
 * root's layout tag, or through DataBindingUtil.inflate when a parent is given. The constructor
 * collects the views with mapBindings, stores them in final fields and schedules a first rebind;
 * since no variables exist, executeBindings only clears the dirty flags.
 */
package com.example.taxnoteandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.example.taxnoteandroid.R;

public class FragmentReportBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.pager, 2);
        // The strip takes slot 3, the last one; the constructor's count of 4 must stay one above
        // it.
        sViewsWithIds.put(R.id.strip, 3);
    }
    // views
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final PagerTabStrip strip;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1 sets every bit so hasPendingBindings reports true from the start, before invalidateAll
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1;
    public FragmentReportBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loading = (ProgressBar) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout tag once the views are mapped, so a later bind on the same root throws
        // rather than creating a second binding.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[2];
        this.strip = (PagerTabStrip) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the lock is held only while the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a parent and attachToRoot hands inflation to DataBindingUtil, together with the
        // caller's binding component.
        return android.databinding.DataBindingUtil.<FragmentReportBinding>inflate(inflater, com.example.taxnoteandroid.R.layout.fragment_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the inflater applies no layout params from a parent to the root; bind
        // still validates the tag.
        return bind(inflater.inflate(com.example.taxnoteandroid.R.layout.fragment_report, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentReportBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReportBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Comparing with the constant first keeps a null tag from causing a NullPointerException;
        // it reaches the RuntimeException instead, whose message shows the null tag.
        if (!"layout/fragment_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReportBinding(bindingComponent, view);
    }
}
