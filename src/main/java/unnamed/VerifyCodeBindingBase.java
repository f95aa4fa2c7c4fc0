/*
 * Holds the six views of the verification code screen for its binding subclass: the submit button,
 * the code field, the toolbar, two hint texts and the skip text. The constructor stores each view
 * as it is passed, and inflate builds the layout and its binding in one call.
 */
package unnamed;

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

/**
 * Views of layout user_activity_verify_code, in the order its binding VerifyCodeBinding passes
 * them: the step after the first login that asks for one value (a password, a referral code),
 * with a skip link.
 */
public abstract class VerifyCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvEnterCodeHint;

    @NonNull
    public final TextView tvEnterHint;

    @NonNull
    public final TextView tvSkip;

    /**
     * Views arrive in the order of the parameter list, and the local field count goes to
     * ViewDataBinding unchanged, so the subclass must pass them in exactly this order.
     */
    protected VerifyCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSubmit, EditText etCode, MaterialToolbar toolbar, TextView tvEnterCodeHint, TextView tvEnterHint, TextView tvSkip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.toolbar = toolbar;
        this.tvEnterCodeHint = tvEnterCodeHint;
        this.tvEnterHint = tvEnterHint;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is not attached to any container, so the caller
        // must set it as content or add it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_verify_code, null, false, DataBindingUtil.getDefaultComponent());
    }
}
