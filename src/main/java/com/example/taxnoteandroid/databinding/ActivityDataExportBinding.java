/*
 * Binds the data-export layout's root ScrollView and fourteen id'd views to public final fields:
 * rows with value texts, export and print buttons, a help text, and a radio group of four format
 * buttons. The static inflate and bind methods check that the view carries this layout's tag, then
 * the constructor collects all views in one walk through mapBindings and marks the binding dirty.
 * Nothing is bound by expression, so executeBindings only clears the dirty mask. Click handling,
 * format choice and export logic are done by whichever code holds this binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class ActivityDataExportBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with its index in the bindings array; csv_format maps to 10, so
     * csvFormat is cast from bindings[10]. Indices run from 1 to 14, leaving 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout characterCodeButton;
    @NonNull
    public final TextView characterCodeButtonRight;
    @NonNull
    public final RadioButton csvFormat;
    @NonNull
    public final TextView dataExportButton;
    @NonNull
    public final TextView dataExportHelp;
    @NonNull
    public final LinearLayout dataExportRangeButton;
    @NonNull
    public final TextView dataExportRangeButtonRight;
    @NonNull
    public final LinearLayout dataExportSubjectButton;
    @NonNull
    public final TextView dataExportSubjectVal;
    @NonNull
    public final TextView dataPrintButton;
    @NonNull
    public final RadioGroup exportRadioGroup;
    @NonNull
    public final RadioButton freeeFormat;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RadioButton mfcloudFormat;
    @NonNull
    public final RadioButton yayoiFormat;
    /**
     * Holds -1 at first so hasPendingBindings is true from construction; invalidateAll narrows it
     * to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.data_export_button, 1);
        sViewsWithIds.put(R.id.data_print_button, 2);
        sViewsWithIds.put(R.id.data_export_subject_button, 3);
        sViewsWithIds.put(R.id.data_export_subject_val, 4);
        sViewsWithIds.put(R.id.character_code_button, 5);
        sViewsWithIds.put(R.id.character_code_button_right, 6);
        sViewsWithIds.put(R.id.data_export_range_button, 7);
        sViewsWithIds.put(R.id.data_export_range_button_right, 8);
        sViewsWithIds.put(R.id.export_radio_group, 9);
        sViewsWithIds.put(R.id.csv_format, 10);
        sViewsWithIds.put(R.id.yayoi_format, 11);
        sViewsWithIds.put(R.id.freee_format, 12);
        sViewsWithIds.put(R.id.mfcloud_format, 13);
        sViewsWithIds.put(R.id.data_export_help, 14);
    }

    public ActivityDataExportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 15 covers the fourteen mapped ids plus the root at slot 0. Views are found in one
        // tree walk rather than by fourteen findViewById calls, and each cast below assumes the
        // view type declared in the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.characterCodeButton = (LinearLayout) bindings[5];
        this.characterCodeButtonRight = (TextView) bindings[6];
        this.csvFormat = (RadioButton) bindings[10];
        this.dataExportButton = (TextView) bindings[1];
        this.dataExportHelp = (TextView) bindings[14];
        this.dataExportRangeButton = (LinearLayout) bindings[7];
        this.dataExportRangeButtonRight = (TextView) bindings[8];
        this.dataExportSubjectButton = (LinearLayout) bindings[3];
        this.dataExportSubjectVal = (TextView) bindings[4];
        this.dataPrintButton = (TextView) bindings[2];
        this.exportRadioGroup = (RadioGroup) bindings[9];
        this.freeeFormat = (RadioButton) bindings[12];
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the layout tag from the root, whose slot is 0 with no id, before setRootTag
        // attaches this binding, so a later bind on the same view fails its tag check.
        this.mboundView0.setTag(null);
        this.mfcloudFormat = (RadioButton) bindings[13];
        this.yayoiFormat = (RadioButton) bindings[11];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use and stands for the whole layout; it is set under the
            // lock before requestRebind schedules the pass.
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
     * No variables exist for this layout, so any variableId and value are accepted without being
     * stored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the mask to 0 under the lock so hasPendingBindings turns false once this pass
            // has run; no view values are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityDataExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is whatever DataBindingUtil currently holds as
        // default and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDataExportBinding>inflate(inflater, R.layout.activity_data_export, root, attachToRoot, bindingComponent);
    }

    public static ActivityDataExportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataExportBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then passes the result through bind so
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_data_export, null, false), bindingComponent);
    }

    public static ActivityDataExportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDataExportBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the "layout/activity_data_export_0" tag, such as a view from another
        // layout or one already bound with its tag cleared, makes this throw a RuntimeException
        // that includes the actual tag.
        if (!"layout/activity_data_export_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDataExportBinding(bindingComponent, view);
    }
}
