/*
 * Builds the password-login binding from an inflated root: mapBindings walks the tree once into a
 * 7-slot array, and the private constructor casts those slots to the base class's fields. The
 * layout has no variables, so the single dirty bit only drives rebinding of the included
 * third-party binding. That binding also receives invalidation and the lifecycle owner.
 */
package com.gx.k_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.gx.k_user.R;

import unnamed.LoginHeaderBinding;

/**
 * Binding of layout user_activity_login_by_password; the sign-in buttons are the included
 * user_sub_third_login (slot 1).
 */
public class UserActivityLoginByPasswordBindingImpl extends UserActivityLoginByPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 is the root, and slot 1 receives the binding of user_sub_third_login included
        // under it.
        sIncludes.setIncludes(0, new String[] {"user_sub_third_login"}, new int[] {1}, new int[] {R.layout.user_sub_third_login});
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 2 to 6, which must match the casts in the constructor.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.et_user_name, 3);
        sViewsWithIds.put(R.id.et_user_password, 4);
        sViewsWithIds.put(R.id.tv_forgot_password, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
    }

    /**
     * Starts nonzero, so bindings count as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public UserActivityLoginByPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserActivityLoginByPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (LoginHeaderBinding) bindings[1]
                , (MaterialToolbar) bindings[2]
                , (TextView) bindings[5]);
        // Makes the include a child of this binding, so it is rebound along with it.
        setContainedBinding(this.includeViewThirdLogin);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        includeViewThirdLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        return includeViewThirdLogin.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeViewThirdLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only binding work is rebinding the include.
        executeBindingsOn(includeViewThirdLogin);
    }
}
