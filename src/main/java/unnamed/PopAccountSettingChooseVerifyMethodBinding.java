/*
 * Abstract binding for the pop-up that offers verifying the account by phone or by e-mail, or
 * cancelling: the title and three buttons are final text views set once in the constructor, and
 * the class holds no bindable variable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout pop_account_setting_choose_verify_method: the choice between verifying the account by phone or by e-mail.
 */
public abstract class PopAccountSettingChooseVerifyMethodBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView phoneButton;

    @NonNull
    public final TextView emailButton;

    @NonNull
    public final TextView cancelButton;

    protected PopAccountSettingChooseVerifyMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView phoneButton, TextView emailButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.phoneButton = phoneButton;
        this.emailButton = emailButton;
        this.cancelButton = cancelButton;
    }
}
