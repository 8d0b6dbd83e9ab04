/*
 * Wraps the activity_main layout in typed fields: a CoordinatorLayout placeSnackBar, a
 * CustomViewPager, a BottomNavigationView, and an adsLayout holding an AdView. The inflate
 * overloads without a ViewGroup, and both bind overloads, reach the constructor through bind. The
 * others pass the layout id to DataBindingUtil. The constructor reads the views that mapBindings
 * collected by slot number and casts them. There are no binding variables, so the remaining
 * overrides only manage mDirtyFlags for the rebind cycle.
 */
package com.example.taxnoteandroid.databinding;

import android.view.View;

import com.example.taxnoteandroid.R;

/**
 * Typed view references for activity_main. The root container is public here, as mainContainer.
 */
public class ActivityMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is the root, so ids run from 1 to
     * 5, and R.id.adView1 takes 5, the highest slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.place_snackBar, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
        sViewsWithIds.put(R.id.ads_layout, 4);
        sViewsWithIds.put(R.id.adView1, 5);
    }

    // views
    @android.support.annotation.NonNull
    public final com.google.android.gms.ads.AdView adView1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout adsLayout;
    @android.support.annotation.NonNull
    public final android.support.design.widget.BottomNavigationView bottomNavigation;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout mainContainer;
    @android.support.annotation.NonNull
    public final com.example.taxnoteandroid.CustomViewPager pager;
    @android.support.annotation.NonNull
    public final android.support.design.widget.CoordinatorLayout placeSnackBar;

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the highest slot in sViewsWithIds, 5, plus one. Adding an id at slot 6 needs this
        // raised to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.adView1 = (com.google.android.gms.ads.AdView) bindings[5];
        this.adsLayout = (android.widget.LinearLayout) bindings[4];
        this.bottomNavigation = (android.support.design.widget.BottomNavigationView) bindings[3];
        this.mainContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for bind, once mapBindings has read it.
        this.mainContainer.setTag(null);
        this.pager = (com.example.taxnoteandroid.CustomViewPager) bindings[2];
        this.placeSnackBar = (android.support.design.widget.CoordinatorLayout) bindings[1];
        // Stores this binding on the root view after every field is assigned.
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, with the flag already set to 0x1L.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // activity_main declares no variables, so the id and value are ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock. There are no expressions, so no view is
        // touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityMainBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_main_0, as the root of activity_main is, passes. A
        // null or different tag throws, with that tag shown in the message.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
