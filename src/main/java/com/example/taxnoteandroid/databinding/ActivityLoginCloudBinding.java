/*
 * Gives typed references to the views of the activity_login_cloud layout: topDesc, the EditTexts
 * emailInput, passwdInput and passwdConfirmInput, each inside its own TextInputLayout, and the
 * buttons btnSendLogin and btnForgotPasswd. The inflate overloads that take no ViewGroup, and both
 * bind overloads, reach the constructor through bind. The other inflate overloads hand the layout
 * id to DataBindingUtil. The constructor takes the array that mapBindings fills, using the slot
 * numbers in sViewsWithIds, and casts each slot into a field. The layout binds no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package com.example.taxnoteandroid.databinding;

import android.view.View;

import com.example.taxnoteandroid.R;

public class ActivityLoginCloudBinding extends android.databinding.ViewDataBinding {

    /**
     * Null, so mapBindings is given no included layouts to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * ids start at 1. For example, R.id.email_input goes to slot 3, which the constructor casts
     * into emailInput. Adding an id here needs a new field, a cast in the constructor and a larger
     * count.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_desc, 1);
        sViewsWithIds.put(R.id.email_input_layout, 2);
        sViewsWithIds.put(R.id.email_input, 3);
        sViewsWithIds.put(R.id.passwd_input_layout, 4);
        sViewsWithIds.put(R.id.passwd_input, 5);
        sViewsWithIds.put(R.id.passwd_confirm_input_layout, 6);
        sViewsWithIds.put(R.id.passwd_confirm_input, 7);
        sViewsWithIds.put(R.id.btn_send_login, 8);
        sViewsWithIds.put(R.id.btn_forgot_passwd, 9);
    }

    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnForgotPasswd;
    @android.support.annotation.NonNull
    public final android.widget.Button btnSendLogin;
    @android.support.annotation.NonNull
    public final android.widget.EditText emailInput;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout emailInputLayout;
    @android.support.annotation.NonNull
    private final android.widget.ScrollView rootScrollView;
    @android.support.annotation.NonNull
    public final android.widget.EditText passwdConfirmInput;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout passwdConfirmInputLayout;
    @android.support.annotation.NonNull
    public final android.widget.EditText passwdInput;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout passwdInputLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView topDesc;

    /**
     * Starts with every bit set, so the binding counts as pending from the start. invalidateAll
     * then narrows it to 0x1L, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginCloudBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The 10 must stay equal to the highest index in sViewsWithIds plus one. A smaller count
        // makes mapBindings throw ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnForgotPasswd = (android.widget.Button) bindings[9];
        this.btnSendLogin = (android.widget.Button) bindings[8];
        this.emailInput = (android.widget.EditText) bindings[3];
        this.emailInputLayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag, which bind checked, once mapBindings has used it.
        this.rootScrollView.setTag(null);
        this.passwdConfirmInput = (android.widget.EditText) bindings[7];
        this.passwdConfirmInputLayout = (android.support.design.widget.TextInputLayout) bindings[6];
        this.passwdInput = (android.widget.EditText) bindings[5];
        this.passwdInputLayout = (android.support.design.widget.TextInputLayout) bindings[4];
        this.topDesc = (android.widget.TextView) bindings[1];
        // Records this binding on the root view. This runs after every field is assigned, so a
        // lookup from the view finds a complete binding.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings pass is
        // scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under the instance lock; requestRebind runs after
        // the lock is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // No variables are declared for this layout, so any id and value are ignored and true is
        // reported.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step, so hasPendingBindings turns false. Nothing is
        // bound from expressions, so no view changes here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityLoginCloudBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil. When attachToRoot is true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginCloudBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginCloudBinding>inflate(inflater, R.layout.activity_login_cloud, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginCloudBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginCloudBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // runs here too.
        return bind(inflater.inflate(R.layout.activity_login_cloud, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityLoginCloudBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityLoginCloudBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of activity_login_cloud carries the tag layout/activity_login_cloud_0. Any
        // other view, or one with a null tag, fails equals and throws with the tag it found.
        if (!"layout/activity_login_cloud_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginCloudBinding(bindingComponent, view);
    }
}
