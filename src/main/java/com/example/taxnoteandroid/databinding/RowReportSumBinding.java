/*
 * Binds the row_report_sum layout: a LinearLayout root held privately and a TextView child exposed
 * as sum. All inflate and bind overloads funnel into the constructor, which looks the views up,
 * sets one dirty bit and schedules a rebind. executeBindings only clears that bit, as the layout
 * feeds no variables or observed fields into its views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class RowReportSumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps R.id.sum to slot 1; slot 0 is kept for the root, so mapBindings gets a count of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sum, 1);
    }

    @NonNull
    public final TextView sum;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set at construction, so hasPendingBindings is true from the start;
     * invalidateAll then narrows the value to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowReportSumBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // For example, the array comes back as [root LinearLayout, sum TextView], matching the
        // indexes cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root so bind() rejects this view if it is called on it
        // again.
        this.mboundView0.setTag(null);
        this.sum = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs with the read-and-reset in executeBindings so the two never
            // interleave.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is from construction until executeBindings has run.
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
     * Nothing observable is bound, so field changes never request a rebind.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Reports success for every id and ignores the value.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing under one lock means an invalidateAll landing afterwards sets the
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RowReportSumBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component, which is null when none has been set; the four-argument
        // overload accepts that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowReportSumBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowReportSumBinding>inflate(inflater, R.layout.row_report_sum, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowReportSumBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowReportSumBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Parent is null and attachToRoot is false, so the view comes back detached; bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.row_report_sum, null, false), bindingComponent);
    }
    @NonNull
    public static RowReportSumBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowReportSumBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of row_report_sum still carrying its layout tag; the
        // message includes the tag actually found, which is null for a view already bound.
        if (!"layout/row_report_sum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowReportSumBinding(bindingComponent, view);
    }
}
