/*
 * Binds the row_summary_cell layout: a private RelativeLayout root, an ImageView exposed as
 * menuRight and a TextView exposed as title. The inflate and bind overloads all lead to the
 * constructor, which pulls the views out of the array mapBindings returns, sets one dirty bit and
 * schedules a rebind. With no variables or observed fields, executeBindings only resets that bit.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class RowSummaryCellBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // menu_right goes to slot 1 and title to slot 2, behind the root at slot 0; a new id here
        // would also need a larger count in the constructor.
        sViewsWithIds.put(R.id.menu_right, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView menuRight;
    @NonNull
    public final TextView title;

    /**
     * Every bit starts set so the binding reads as pending; invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowSummaryCellBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Yields [root RelativeLayout, menuRight ImageView, title TextView]; each cast below must
        // match the slot assigned in the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's layout tag makes a second bind() on this view fail the tag check.
        this.mboundView0.setTag(null);
        this.menuRight = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the lone dirty bit and schedules executeBindings, which clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, then false until the next invalidateAll.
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
     * Returns false, so no field change ever marks this binding dirty.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Any id is accepted and the value dropped; true is returned every time.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock; nothing is written to menuRight or
        // title.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RowSummaryCellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes the default component through; it may be null, which the four-argument overload
        // allows.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSummaryCellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowSummaryCellBinding>inflate(inflater, R.layout.row_summary_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowSummaryCellBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSummaryCellBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and validates the result through bind.
        return bind(inflater.inflate(R.layout.row_summary_cell, null, false), bindingComponent);
    }
    @NonNull
    public static RowSummaryCellBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSummaryCellBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects views not inflated from row_summary_cell or already bound, throwing with the tag
        // it found.
        if (!"layout/row_summary_cell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSummaryCellBinding(bindingComponent, view);
    }
}
