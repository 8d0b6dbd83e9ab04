/*
 * Binds the row_report_section layout, whose root is a single TextView exposed as title, and
 * offers inflate and bind factories that all end in the constructor. The constructor maps the
 * views, marks the binding dirty and asks for a rebind. executeBindings then only takes and clears
 * the dirty flag, since no variables or observed fields feed this layout.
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
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class RowReportSectionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because there are no included layouts and no child views with ids, so
        // mapBindings fills only the root slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final TextView title;

    /**
     * Starts with every bit set so the binding counts as pending before invalidateAll narrows it
     * to one bit; any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public RowReportSectionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // With a count of 1 and no id table, index 0 is the root, which is why title is read from
        // bindings[0].
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (TextView) bindings[0];
        // Clears the layout tag on the root, the tag bind() checks, so a later bind() on the same
        // view fails that check and throws.
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock, then requestRebind schedules
            // executeBindings to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false because nothing observable is bound, so no field change triggers a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and reports it as set without storing the value.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so an invalidateAll arriving afterwards
        // sets the bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RowReportSectionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // With a parent, DataBindingUtil.inflate uses it for layout params and attaches the row
        // only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowReportSectionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowReportSectionBinding>inflate(inflater, R.layout.row_report_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowReportSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowReportSectionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.row_report_section, null, false), bindingComponent);
    }
    @NonNull
    public static RowReportSectionBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowReportSectionBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root of row_report_section must carry this exact tag; a view from another layout, or
        // one already bound here, fails and throws.
        if (!"layout/row_report_section_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowReportSectionBinding(bindingComponent, view);
    }
}
