/*
 * Wraps the root view of fragment_graph_tab in a binding that moves no data. The bind overloads
 * test the root's layout tag and then construct. The parentless inflate overloads inflate and go
 * through bind, while the parented ones leave the work to DataBindingUtil. A single dirty flag,
 * guarded by synchronized(this), records whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.example.taxnoteandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.taxnoteandroid.R;

/**
 * The fragment_graph_tab layout is a root view that carries the layout tag and nothing the code looks up, so
 * the binding holds exactly one view and no variables.
 */
public class FragmentGraphTabBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no include table.
        sIncludes = null;
        // Null because no child view carries an id to map; the root always sits in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mboundView0;

    /**
     * Single pending bit. It holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    public FragmentGraphTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero observable local fields with the base class.
        super(bindingComponent, root, 0);
        // One slot only, holding the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        // Clears the layout tag on the root, so the same view cannot be passed to bind again.
        this.mboundView0.setTag(null);
        // Saves this binding under the library's keyed tag on the root, which setTag(null) above
        // leaves alone, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are tracked, so no change ever triggers a rebind here.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false after this runs.
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is dropped; it only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: a freshly built binding gives 1 and true; after executeBindings it gives 0
            // and false; invalidateAll brings back 1 and true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @NonNull
    public static FragmentGraphTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGraphTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true, and
        // creates the binding for this layout id.
        return android.databinding.DataBindingUtil.<FragmentGraphTabBinding>inflate(inflater, R.layout.fragment_graph_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGraphTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGraphTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_graph_tab, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGraphTabBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGraphTabBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of fragment_graph_tab carries this tag. Any other view throws, with the tag it has in
        // the message.
        if (!"layout/fragment_graph_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only when the tag matched; the constructor then clears it.
        return new FragmentGraphTabBinding(bindingComponent, view);
    }
}
