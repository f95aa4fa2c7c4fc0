/*
 * Abstract data-binding parent for the password setting screen. The constructor keeps thirteen
 * views as final fields: both password inputs with their eye icons, the verification method row,
 * label, arrow and tips, the code input with its VerifyCodeView, and the confirm button. Its one
 * variable is an AccountSettingPasswordView presenter, set by a concrete subclass and read back
 * through getPresenter. That type declares handlers for both eye icons, sending the code, picking
 * the verify method, confirming, and a successful change.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.VerifyCodeView;

/**
 * Binding of layout activity_account_setting_password: new password, its confirmation and the verification code.
 */
public abstract class AccountSettingPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivChangeEye1;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final ImageView ivChangeEye2;

    @NonNull
    public final LinearLayout selectMethodRow;

    @NonNull
    public final TextView tvSelectVerifyMethod;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final TextView tvVerifyTips;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final VerifyCodeView vcvVerifyCode;

    @NonNull
    public final TextView confirmButton;

    @Bindable
    protected AccountSettingPasswordView mPresenter;

    /**
     * Three EditTexts, three ImageViews and three TextViews are passed by position, so a swapped
     * pair such as the two eye icons compiles yet attaches each to the other field.
     */
    protected AccountSettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, LinearLayout contentLayout, EditText etPassword, ImageView ivChangeEye1, EditText etConfirmPassword, ImageView ivChangeEye2, LinearLayout selectMethodRow, TextView tvSelectVerifyMethod, ImageView ivArrowDown, TextView tvVerifyTips, EditText etVerifyCode, VerifyCodeView vcvVerifyCode, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.etPassword = etPassword;
        this.ivChangeEye1 = ivChangeEye1;
        this.etConfirmPassword = etConfirmPassword;
        this.ivChangeEye2 = ivChangeEye2;
        this.selectMethodRow = selectMethodRow;
        this.tvSelectVerifyMethod = tvSelectVerifyMethod;
        this.ivArrowDown = ivArrowDown;
        this.tvVerifyTips = tvVerifyTips;
        this.etVerifyCode = etVerifyCode;
        this.vcvVerifyCode = vcvVerifyCode;
        this.confirmButton = confirmButton;
    }

    public abstract void setPresenter(@Nullable AccountSettingPasswordView presenter);

    /**
     * Null until setPresenter stores one.
     */
    @Nullable
    public AccountSettingPasswordView getPresenter() {
        return mPresenter;
    }
}
