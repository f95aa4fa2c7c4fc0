/*
 * Holds typed references to the password-login layout's views, which the constructor receives from
 * a subclass. The included third-party block is exposed as its own binding. inflate builds the
 * layout with the default binding component and no parent.
 */
package com.gx.k_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.gx.k_user.R;

import unnamed.LoginHeaderBinding;

/**
 * Binding of layout user_activity_login_by_password: account and password fields, the forgotten
 * password link, the login button and the third-party sign-in buttons.
 */
public abstract class UserActivityLoginByPasswordBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final EditText etUserPassword;

    /**
     * A binding rather than a view, so the included layout's views are reached through it.
     */
    @NonNull
    public final LoginHeaderBinding includeViewThirdLogin;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvForgotPassword;

    /**
     * Subclasses pass the views in this order; _localFieldCount is how many observable fields the
     * base class watches.
     */
    protected UserActivityLoginByPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnLogin, EditText etUserName, EditText etUserPassword, LoginHeaderBinding includeViewThirdLogin, MaterialToolbar toolbar, TextView tvForgotPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etUserName = etUserName;
        this.etUserPassword = etUserPassword;
        this.includeViewThirdLogin = includeViewThirdLogin;
        this.toolbar = toolbar;
        this.tvForgotPassword = tvForgotPassword;
    }

    @NonNull
    public static UserActivityLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // The root has no parent, so the caller attaches getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_login_by_password, null, false, DataBindingUtil.getDefaultComponent());
    }
}
