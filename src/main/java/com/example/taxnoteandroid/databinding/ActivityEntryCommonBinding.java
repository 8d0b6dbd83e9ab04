/*
 * Holds direct references to the views of the activity_entry_common layout so callers can reach
 * them without lookups by id. The inflate overloads that take a parent delegate to
 * DataBindingUtil; the others inflate with no parent and hand the view to bind, which checks the
 * root tag before constructing. The constructor collects the views into slots through mapBindings,
 * stores them in public final fields and marks the binding dirty. The layout binds no variables,
 * so each later executeBindings pass only clears the dirty bits.
 */
package com.example.taxnoteandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.taxnoteandroid.R;

public class ActivityEntryCommonBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that needs a field to its slot in the array mapBindings returns; slot 0
     * belongs to the root, so these slots start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.entries, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView empty;
    @NonNull
    public final android.support.v7.widget.RecyclerView entries;
    @NonNull
    public final android.widget.ProgressBar loading;
    /**
     * The root LinearLayout in slot 0 has no id entry above, so it is reached only through this
     * private field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityEntryCommonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 must exceed the highest slot in sViewsWithIds (4), or mapBindings throws
        // ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (android.widget.TextView) bindings[4];
        this.entries = (android.support.v7.widget.RecyclerView) bindings[3];
        this.loading = (android.widget.ProgressBar) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind already checked, before setRootTag links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // Marks the binding dirty so that a first rebind pass is scheduled even though nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, listed as null in the flag table at the end, and stands
                // for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, so this reports true until the first executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock; the layout has no expressions, so the
            // pass has nothing else to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityEntryCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityEntryCommonBinding>inflate(inflater, com.example.taxnoteandroid.R.layout.activity_entry_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEntryCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.taxnoteandroid.R.layout.activity_entry_common, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEntryCommonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryCommonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root, including one with a null tag, because
        // equals on null returns false; the mismatch surfaces as a RuntimeException that names the
        // tag found.
        if (!"layout/activity_entry_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEntryCommonBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
