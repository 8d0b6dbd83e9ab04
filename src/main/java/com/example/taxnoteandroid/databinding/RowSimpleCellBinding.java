/*
 * Binds the row_simple_cell layout, a RelativeLayout root holding two TextViews exposed as
 * labelName and price. Every factory ends in the constructor, which fetches the three views by
 * index, marks the binding dirty and requests a rebind. No variables feed the layout, so
 * executeBindings writes nothing to the views and only clears the dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class RowSimpleCellBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, label_name takes 1 and price 2, giving the count of 3 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_name, 1);
        sViewsWithIds.put(R.id.price, 2);
    }

    @NonNull
    public final TextView labelName;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView price;

    /**
     * Nonzero means a rebind is due; -1 sets every bit until invalidateAll in the constructor
     * replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowSimpleCellBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on this order: bindings[1] is labelName and bindings[2] is price,
        // even though labelName is assigned before the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.labelName = (TextView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the row_simple_cell_0 tag from the root, so a second bind() on this view throws.
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with exactly one bit rather than adding to them, since one bit
            // covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Lets the framework ask whether executeBindings still has work; true until the flags are
     * cleared.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false: no observable field is registered, so none can mark the binding dirty.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and discards the value, so every set looks accepted to callers.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock; no view update follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RowSimpleCellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSimpleCellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When root is given and attachToRoot is false, the parent only supplies layout params for
        // the new row.
        return DataBindingUtil.<RowSimpleCellBinding>inflate(inflater, R.layout.row_simple_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowSimpleCellBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSimpleCellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Skips any parent, then reuses bind so the tag check covers this path too.
        return bind(inflater.inflate(R.layout.row_simple_cell, null, false), bindingComponent);
    }
    @NonNull
    public static RowSimpleCellBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSimpleCellBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly layout/row_simple_cell_0; otherwise it throws
        // with the tag it found.
        if (!"layout/row_simple_cell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSimpleCellBinding(bindingComponent, view);
    }
}
