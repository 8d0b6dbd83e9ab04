/*
 * Binds the alert-input layout's root LinearLayout and its three id'd views (a switch, a row and a
 * value text) to public final fields, so callers reach them without findViewById. The static
 * inflate and bind methods produce or accept the view tree, check its layout tag, and pass it to
 * the constructor, which walks the tree once through mapBindings. The layout declares no variables
 * or expressions, so the invalidateAll, requestRebind, executeBindings cycle only sets and clears
 * a flag.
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
import android.widget.Switch;
import android.widget.TextView;

import com.example.taxnoteandroid.R;

public class ActivityAlertInputForgetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, which has no entry here, so the size passed below is one more than the entry count: 3
     * entries give size 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout alertTimeRow;
    @NonNull
    public final TextView alertTimeValue;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Switch notifySwitch;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.notify_switch, 1);
        sViewsWithIds.put(R.id.alert_time_row, 2);
        sViewsWithIds.put(R.id.alert_time_value, 3);
    }

    public ActivityAlertInputForgetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 4-slot array with the root at 0 and each mapped view at its index; a view of
        // another type under one of these ids makes the casts below throw ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.alertTimeRow = (LinearLayout) bindings[2];
        this.alertTimeValue = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that bind checked before setRootTag records this binding on the root, so
        // binding the same root a second time fails the tag check in bind.
        this.mboundView0.setTag(null);
        this.notifySwitch = (Switch) bindings[1];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityAlertInputForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlertInputForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAlertInputForgetBinding>inflate(inflater, R.layout.activity_alert_input_forget, root, attachToRoot, bindingComponent);
    }

    public static ActivityAlertInputForgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlertInputForgetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_alert_input_forget, null, false), bindingComponent);
    }

    public static ActivityAlertInputForgetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAlertInputForgetBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still carrying this exact tag passes. A view from another layout, or one
        // already bound whose tag was cleared, throws here, for example with the message ending
        // ":null".
        if (!"layout/activity_alert_input_forget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlertInputForgetBinding(bindingComponent, view);
    }
}
