/*
 * Holds the four views handed in by a subclass constructor, plus a protected fragment field.
 * setFragment is abstract, so how the fragment is stored and used is left to the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.mine.fragment.PhoneVerifyDialogFragment;
import com.elrotia.lite.view.VerifyCodeView;

/**
 * Binding of layout dialog_phone_verify: the phone number to verify, the code input with its send button, and the submit button.
 */
public abstract class DialogPhoneVerifyBinding extends ViewDataBinding {
    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final View viewVerifyCodeLine;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final VerifyCodeView actionText;

    /**
     * Null until set; protected so subclass binding code can read it.
     */
    @Nullable
    protected PhoneVerifyDialogFragment fragment;

    /**
     * _localFieldCount goes to the base class as the number of observed objects the subclass
     * tracks.
     */
    protected DialogPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etVerifyCode, View viewVerifyCodeLine, TextView tvPhone, VerifyCodeView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etVerifyCode = etVerifyCode;
        this.viewVerifyCodeLine = viewVerifyCodeLine;
        this.tvPhone = tvPhone;
        this.actionText = actionText;
    }

    public abstract void setFragment(@Nullable PhoneVerifyDialogFragment fragment);
}
