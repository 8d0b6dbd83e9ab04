/*
 * Holds typed references to the activity_profit_loss_export views: csvExport, charCodeLayout with
 * its charCodeValue text, help, and the root ScrollView. Callers obtain it through inflate, which
 * inflates activity_profit_loss_export, or through bind on a view that is already inflated. The
 * inflate overloads without a ViewGroup end in bind and then the constructor. The constructor
 * casts the slots filled by mapBindings. The layout has no binding variables, so the lifecycle
 * overrides only track mDirtyFlags.
 */
package com.example.taxnoteandroid.databinding;

import android.view.View;

import com.example.taxnoteandroid.R;

public class ActivityProfitLossExportBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the bindings array, with slot 0 being the root. For example,
     * R.id.char_code_value at slot 3 ends up in charCodeValue.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.csv_export, 1);
        sViewsWithIds.put(R.id.char_code_layout, 2);
        sViewsWithIds.put(R.id.char_code_value, 3);
        sViewsWithIds.put(R.id.help, 4);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout charCodeLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView charCodeValue;
    @android.support.annotation.NonNull
    public final android.widget.TextView csvExport;
    @android.support.annotation.NonNull
    public final android.widget.TextView help;
    /**
     * The root view from slot 0. It is kept private, so callers reach it through getRoot().
     */
    @android.support.annotation.NonNull
    private final android.widget.ScrollView rootScrollView;

    /**
     * All bits are set at the start, so the binding reports pending until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;

    public ActivityProfitLossExportBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 equals the highest slot, 4, plus one, so R.id.help at slot 4 fits. A new id needs both
        // a slot in sViewsWithIds and a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.charCodeLayout = (android.widget.LinearLayout) bindings[2];
        this.charCodeValue = (android.widget.TextView) bindings[3];
        this.csvExport = (android.widget.TextView) bindings[1];
        this.help = (android.widget.TextView) bindings[4];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Drops the layout tag from the root after mapBindings has used it to find the root.
        this.rootScrollView.setTag(null);
        // Ties this binding to the root view. It runs after the fields are set, so a lookup finds
        // a complete binding.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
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
            // The binding is pending whenever any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No variables exist for this layout, so the arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to 0 under the lock. No expressions exist, so no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityProfitLossExportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossExportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the layout id activity_profit_loss_export. root and
        // attachToRoot decide whether the inflated tree is added to a parent.
        return android.databinding.DataBindingUtil.<ActivityProfitLossExportBinding>inflate(inflater, R.layout.activity_profit_loss_export, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossExportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossExportBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.activity_profit_loss_export, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossExportBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityProfitLossExportBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_profit_loss_export_0. Any other tag, or a
        // null one, throws with the tag found shown in the message.
        if (!"layout/activity_profit_loss_export_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfitLossExportBinding(bindingComponent, view);
    }
}
