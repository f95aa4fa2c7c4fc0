/*
 * Abstract data-binding parent for the phone verification screen. The constructor stores six views
 * once; the phone and the presenter are protected variables with abstract setters for a concrete
 * subclass and plain getters here. The presenter is typed CommentMediaPreviewListener in both
 * setter and getter, so whatever the screen passes must implement that interface.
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
 * Binding of layout activity_account_phone_verify: the phone and code inputs of the phone verification.
 */
public abstract class AccountPhoneVerifyBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final VerifyCodeView verifyCodeView;

    @NonNull
    public final TextView verifyButton;

    /**
     * Protected so the subclass setter can assign it.
     */
    @Bindable
    protected String mPhone;

    @Bindable
    protected CommentMediaPreviewListener mPresenter;

    /**
     * phoneInput and codeInput share the EditText type and are passed by position, so a swapped
     * call still compiles.
     */
    protected AccountPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, LinearLayout contentLayout, EditText phoneInput, EditText codeInput, VerifyCodeView verifyCodeView, TextView verifyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.verifyCodeView = verifyCodeView;
        this.verifyButton = verifyButton;
    }

    public abstract void setPhone(@Nullable String phone);

    /**
     * Returns the stored phone, null before setPhone.
     */
    @Nullable
    public String getPhone() {
        return mPhone;
    }

    public abstract void setPresenter(@Nullable CommentMediaPreviewListener presenter);

    @Nullable
    public CommentMediaPreviewListener getPresenter() {
        return mPresenter;
    }
}
