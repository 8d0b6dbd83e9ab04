/*
 * Binds the change-password layout's root LinearLayout, its two text inputs with their
 * TextInputLayout wrappers, and a submit button to public final fields. Static inflate and bind
 * methods check the root's layout tag, and the constructor finds all five id'd views in one tree
 * walk before marking the binding dirty. No variables or expressions are declared, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only resets a mask; reading
 * and validating the inputs is left to the caller.
 */
package com.example.taxnoteandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.taxnoteandroid.R;

public class ActivityChangePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds id-to-slot pairs for the five views; for example, passwd_input maps to 2, so the
     * constructor reads passwdInput from bindings[2].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnSendUpdate;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText passwdConfirmInput;
    @NonNull
    public final TextInputLayout passwdConfirmInputLayout;
    @NonNull
    public final EditText passwdInput;
    @NonNull
    public final TextInputLayout passwdInputLayout;
    /**
     * Initialised to -1 so the binding counts as pending from construction; only executeBindings
     * sets it back to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.passwd_input_layout, 1);
        sViewsWithIds.put(R.id.passwd_input, 2);
        sViewsWithIds.put(R.id.passwd_confirm_input_layout, 3);
        sViewsWithIds.put(R.id.passwd_confirm_input, 4);
        sViewsWithIds.put(R.id.btn_send_update, 5);
    }

    public ActivityChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, then indices 1 to 5 as listed in sViewsWithIds. If the layout
        // lacks one of these ids, that slot stays null and the field is null despite its
        // annotation.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSendUpdate = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwdConfirmInput = (EditText) bindings[4];
        this.passwdConfirmInputLayout = (TextInputLayout) bindings[3];
        this.passwdInput = (EditText) bindings[2];
        this.passwdInputLayout = (TextInputLayout) bindings[1];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit and, after leaving the lock, asks for a rebind, which
            // runs executeBindings on a later frame.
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
     * The layout declares no variables, so any id and value are accepted without being stored and
     * true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask in one synchronized step, so an invalidateAll arriving
            // meanwhile is either included in this pass or starts a new one; there are no
            // expressions to apply afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied,
        // then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }

    public static ActivityChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root still has this layout's tag; after the constructor clears it,
        // binding the same view again fails here.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(bindingComponent, view);
    }
}
