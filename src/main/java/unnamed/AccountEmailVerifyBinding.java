/*
 * Abstract data-binding parent for the email verification screen. The constructor stores six views
 * once; the email and an AccountEmailVerifyView presenter are protected variables whose setters a
 * concrete subclass implements, while the getters here return the stored values. The presenter
 * type declares onSendCode, onVerify and onVerifySuccess.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.view.VerifyCodeView;

/**
 * Binding of layout activity_account_email_verify: the email and code inputs of the email verification.
 */
public abstract class AccountEmailVerifyBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final VerifyCodeView verifyCodeView;

    @NonNull
    public final TextView verifyButton;

    @Bindable
    protected String mEmail;

    @Bindable
    protected AccountEmailVerifyView mPresenter;

    /**
     * emailInput and codeInput are both EditTexts passed by position; swapping them compiles but
     * reads the wrong field.
     */
    protected AccountEmailVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, LinearLayout contentLayout, EditText emailInput, EditText codeInput, VerifyCodeView verifyCodeView, TextView verifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.emailInput = emailInput;
        this.codeInput = codeInput;
        this.verifyCodeView = verifyCodeView;
        this.verifyButton = verifyButton;
    }

    public abstract void setEmail(@Nullable String email);

    /**
     * Null until setEmail stores a value.
     */
    @Nullable
    public String getEmail() {
        return mEmail;
    }

    public abstract void setPresenter(@Nullable AccountEmailVerifyView presenter);

    /**
     * Returns the last presenter stored, or null.
     */
    @Nullable
    public AccountEmailVerifyView getPresenter() {
        return mPresenter;
    }
}
