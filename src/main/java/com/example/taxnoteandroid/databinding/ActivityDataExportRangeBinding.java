/*
 * Binds the export-range layout's root LinearLayout and its nine id'd views to public final
 * fields. These are a radio group with four range choices and two date rows, each with a value
 * text. The static inflate and bind methods verify the root's layout tag, then the constructor
 * gathers the views in one walk through mapBindings and marks the binding dirty. With no variables
 * or expressions, rebinding only clears the dirty mask. Range selection and date handling belong
 * to the code that uses this binding.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class ActivityDataExportRangeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each id with its bindings index; data_export_begin_date maps to 6 and its value text
     * to 7, and so on up to 9. Slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RadioButton dataExportAllRange;
    @NonNull
    public final LinearLayout dataExportBeginDate;
    @NonNull
    public final TextView dataExportBeginDateRight;
    @NonNull
    public final RadioButton dataExportCustomRange;
    @NonNull
    public final LinearLayout dataExportEndDate;
    @NonNull
    public final TextView dataExportEndDateRight;
    @NonNull
    public final RadioButton dataExportLastMonth;
    @NonNull
    public final RadioButton dataExportThisMonth;
    @NonNull
    public final RadioGroup exportRangeRadioGroup;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Begins at -1, all bits set, so the binding reads as pending even before invalidateAll;
     * executeBindings is the only place it returns to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.export_range_radio_group, 1);
        sViewsWithIds.put(R.id.data_export_all_range, 2);
        sViewsWithIds.put(R.id.data_export_this_month, 3);
        sViewsWithIds.put(R.id.data_export_last_month, 4);
        sViewsWithIds.put(R.id.data_export_custom_range, 5);
        sViewsWithIds.put(R.id.data_export_begin_date, 6);
        sViewsWithIds.put(R.id.data_export_begin_date_right, 7);
        sViewsWithIds.put(R.id.data_export_end_date, 8);
        sViewsWithIds.put(R.id.data_export_end_date_right, 9);
    }

    public ActivityDataExportRangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are the nine mapped ids plus the root. For example, data_export_custom_range
        // maps to 5, so the custom-range button is read from bindings[5].
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.dataExportAllRange = (RadioButton) bindings[2];
        this.dataExportBeginDate = (LinearLayout) bindings[6];
        this.dataExportBeginDateRight = (TextView) bindings[7];
        this.dataExportCustomRange = (RadioButton) bindings[5];
        this.dataExportEndDate = (LinearLayout) bindings[8];
        this.dataExportEndDateRight = (TextView) bindings[9];
        this.dataExportLastMonth = (RadioButton) bindings[4];
        this.dataExportThisMonth = (RadioButton) bindings[3];
        this.exportRangeRadioGroup = (RadioGroup) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag is what makes the tag check in bind reject this view
        // afterward; setRootTag then records the binding on the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock and, outside it, schedules a rebind; the
            // constructor calls this last, after every field is assigned.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so any id and value are accepted without being stored and true
     * is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the mask inside the lock so a concurrent invalidateAll either lands before
            // this point or sets the flag again for another pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityDataExportRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataExportRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil does the inflating and tag lookup; attachToRoot
        // only controls whether the new view is added to root.
        return DataBindingUtil.<ActivityDataExportRangeBinding>inflate(inflater, R.layout.activity_data_export_range, root, attachToRoot, bindingComponent);
    }

    public static ActivityDataExportRangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataExportRangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind, which performs
        // the same tag check.
        return bind(inflater.inflate(R.layout.activity_data_export_range, null, false), bindingComponent);
    }

    public static ActivityDataExportRangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataExportRangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag unless the view still carries this
        // layout's tag, so a view from another layout or one already bound is rejected.
        if (!"layout/activity_data_export_range_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDataExportRangeBinding(bindingComponent, view);
    }
}
