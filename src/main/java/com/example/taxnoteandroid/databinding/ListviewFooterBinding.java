/*
 * Wraps the listview_footer layout, whose root is a single TextView exposed as the text field.
 * bind and the parentless inflate overloads check the root's layout tag before constructing, while
 * the overloads with a parent go through DataBindingUtil. No data is bound, so after construction
 * only the dirty flags change, under the instance lock.
 */
package com.example.taxnoteandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ListviewFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the only view is the root, which mapBindings places in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView text;

    /**
     * -1 leaves the binding pending until executeBindings clears it; invalidateAll sets it to 0x1
     * first.
     */
    private long mDirtyFlags = -1;
    public ListviewFooterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 covers slot 0 alone, the TextView root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.text = (TextView) bindings[0];
        // The root is the TextView itself, so this clears the layout tag on text; a second bind on
        // it then fails the tag check.
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any id without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means hasPendingBindings reads false afterwards unless
            // invalidateAll runs again.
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
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListviewFooterBinding>inflate(inflater, com.example.taxnoteandroid.R.layout.listview_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Unattached inflation with a null parent; bind then checks the tag and builds the
        // binding.
        return bind(inflater.inflate(com.example.taxnoteandroid.R.layout.listview_footer, null, false), bindingComponent);
    }
    @NonNull
    public static ListviewFooterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListviewFooterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: a footer view bound once has a null tag, so this throws with the message "view
        // tag isn't correct on view:null".
        if (!"layout/listview_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListviewFooterBinding(bindingComponent, view);
    }
}
