/*
 * Declares the view references and the state variable for the login-code screen layout, leaving
 * setState to a subclass. The static inflate and bind methods all route through inflateWith or
 * bindWith with layout user_activity_login_code, differing only in parent, attach flag and binding
 * component; the variants without a component pass DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gx.k_user.R;
import com.elrotia.base.mvvm.callback.databind.IntObservableField;
import androidx.databinding.DataBindingUtil;

public abstract class LoginCodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;
    @NonNull
    public final LoginHeaderBinding headerLayout;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView resendText;
    @NonNull
    public final com.gx.k_user.views.UserLoginEmailCodeView emailCodeView;
    @NonNull
    public final com.gx.k_user.views.UserLoginPhoneCodeView phoneCodeView;
    // variables
    @Bindable
    public IntObservableField mState;

    /**
     * Of the views passed in, ten are kept as public fields; _localFieldCount goes to
     * ViewDataBinding, which tracks that many observable fields.
     */
    public LoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton submitButton
        , androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox
        , FrameLayout container
        , LoginHeaderBinding headerLayout
        , ImageView headerBg
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , androidx.appcompat.widget.AppCompatTextView titleEmail
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.widget.TextView hintText
        , android.widget.TextView subtitleText
        , android.widget.TextView resend
        , android.widget.TextView resendText
        , com.gx.k_user.views.UserLoginEmailCodeView emailCodeView
        , android.view.View headerLayout2
        , com.gx.k_user.views.UserLoginPhoneCodeView phoneCodeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.agreeCheckBox = agreeCheckBox;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.resendText = resendText;
        this.emailCodeView = emailCodeView;
        this.phoneCodeView = phoneCodeView;
    }
    public abstract void setState(@Nullable IntObservableField state);

    /**
     * attachToRoot only takes effect with a non-null root, in which case the inflated layout is
     * added to it.
     */
    @NonNull
    public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The overloads below take an explicit one.
        return inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the layout root's params are not resolved
     * against any parent.
     */
    @NonNull
    public static LoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view should come from user_activity_login_code, the layout id that bindWith passes down.
     */
    public static LoginCodeBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet the non-deprecated inflate calls it, so removing it breaks that path.
     */
    @Deprecated
    @NonNull
    public static LoginCodeBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LoginCodeBinding>inflateInternal(inflater, R.layout.user_activity_login_code, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static LoginCodeBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this class.
        return (LoginCodeBinding)bind(bindingComponent, view, R.layout.user_activity_login_code);
    }

    @Deprecated
    @NonNull
    public static LoginCodeBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<LoginCodeBinding>inflateInternal(inflater, R.layout.user_activity_login_code, null, false, bindingComponent);
    }
}
