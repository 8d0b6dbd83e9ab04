/*
 * Holds direct references to the views of the activity_import_filter layout: a loading layout with
 * its progress bar and a backup-finished layout with a restart button. Callers obtain it from the
 * inflate overloads, which reach the constructor through bind or DataBindingUtil, and bind first
 * checks that the root carries this layout's tag. The constructor fills its fields from
 * mapBindings and schedules one rebind. No variables are bound, so the rebind only clears the
 * dirty bits; callers drive the views directly.
 */
package com.example.taxnoteandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.taxnoteandroid.R;

public class ActivityImportFilterBinding extends android.databinding.ViewDataBinding {

    /**
     * This layout includes no other layouts, hence null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.backup_finished_layout, 3);
        sViewsWithIds.put(R.id.btn_restart, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout backupFinishedLayout;
    @NonNull
    public final android.widget.Button btnRestart;
    @NonNull
    public final android.widget.LinearLayout loadingLayout;
    /**
     * The root LinearLayout in slot 0 has no id, so it is kept privately instead of as a public
     * field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar progress;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityImportFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 leaves room for slots 0 through 4; btn_restart, at slot 4, is the highest.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backupFinishedLayout = (android.widget.LinearLayout) bindings[3];
        this.btnRestart = (android.widget.Button) bindings[4];
        this.loadingLayout = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a mapping tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag is 0x1, named null in the flag table, and it means refresh
                // everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset while the lock is held; no expressions follow, so the
            // pass ends once they are cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityImportFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImportFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityImportFilterBinding>inflate(inflater, com.example.taxnoteandroid.R.layout.activity_import_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImportFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImportFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.taxnoteandroid.R.layout.activity_import_filter, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityImportFilterBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImportFilterBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view tagged for any other layout or not tagged at all, and
        // includes the found tag in the message.
        if (!"layout/activity_import_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImportFilterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
