/*
 * Provides typed fields for the activity_upgrade views: upgradeToPlus and upgraded,
 * cloudPurchaseLayout with its cloudLeftTv and cloudRightTv texts, cloudLoginLayout,
 * purchaseInfoLayout with its purchaseInfoStatus text, and help, all under a root ScrollView. The
 * inflate overloads without a ViewGroup, and both bind overloads, reach the constructor through
 * bind. The others hand the layout id to DataBindingUtil. The constructor reads the views that
 * mapBindings placed at the slots listed in sViewsWithIds. No variables are bound, so the rebind
 * cycle only moves mDirtyFlags between set and clear.
 */
package com.example.taxnoteandroid.databinding;

import android.view.View;

import com.example.taxnoteandroid.R;

public class ActivityUpgradeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 in the bindings array, with slot 0 being the root. For example,
     * R.id.purchase_info_status at slot 8 lands in purchaseInfoStatus.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.upgrade_to_plus, 1);
        sViewsWithIds.put(R.id.upgraded, 2);
        sViewsWithIds.put(R.id.cloud_purchase_layout, 3);
        sViewsWithIds.put(R.id.cloud_left_tv, 4);
        sViewsWithIds.put(R.id.cloud_right_tv, 5);
        sViewsWithIds.put(R.id.cloud_login_layout, 6);
        sViewsWithIds.put(R.id.purchase_info_layout, 7);
        sViewsWithIds.put(R.id.purchase_info_status, 8);
        sViewsWithIds.put(R.id.help, 9);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView cloudLeftTv;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout cloudLoginLayout;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout cloudPurchaseLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView cloudRightTv;
    @android.support.annotation.NonNull
    public final android.widget.TextView help;
    /**
     * The root view from slot 0. It is private and reached through getRoot().
     */
    @android.support.annotation.NonNull
    private final android.widget.ScrollView rootScrollView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout purchaseInfoLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView purchaseInfoStatus;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout upgradeToPlus;
    @android.support.annotation.NonNull
    public final android.widget.TextView upgraded;

    /**
     * Every bit is set until the constructor's invalidateAll, so the binding starts out pending.
     */
    private long mDirtyFlags = -1;

    public ActivityUpgradeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 is the highest slot, 9 for R.id.help, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cloudLeftTv = (android.widget.TextView) bindings[4];
        this.cloudLoginLayout = (android.widget.LinearLayout) bindings[6];
        this.cloudPurchaseLayout = (android.widget.LinearLayout) bindings[3];
        this.cloudRightTv = (android.widget.TextView) bindings[5];
        this.help = (android.widget.TextView) bindings[9];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Removes the layout tag from the root once mapBindings has found the root with it.
        this.rootScrollView.setTag(null);
        this.purchaseInfoLayout = (android.widget.LinearLayout) bindings[7];
        this.purchaseInfoStatus = (android.widget.TextView) bindings[8];
        this.upgradeToPlus = (android.widget.LinearLayout) bindings[1];
        this.upgraded = (android.widget.TextView) bindings[2];
        // Links this binding to the root view after all ten fields are assigned.
        setRootTag(root);
        // Sets the flag to 0x1L and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind request does not hold it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // activity_upgrade has no variables, so the arguments are dropped and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags as one step under the lock. With no expressions, nothing else
        // happens.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityUpgradeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUpgradeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands R.layout.activity_upgrade, the parent and the component to
        // DataBindingUtil.inflate.
        return android.databinding.DataBindingUtil.<ActivityUpgradeBinding>inflate(inflater, R.layout.activity_upgrade, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUpgradeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUpgradeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, and passes the view to bind.
        return bind(inflater.inflate(R.layout.activity_upgrade, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUpgradeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUpgradeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Requires the layout/activity_upgrade_0 tag carried by the activity_upgrade root. Any
        // other tag, including a null one, throws with the tag found.
        if (!"layout/activity_upgrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpgradeBinding(bindingComponent, view);
    }
}
