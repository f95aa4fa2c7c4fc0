/*
 * Declares the views and the fragment variable of the order phone verify layout, plus the static
 * entry points that build a binding for it. The inflate overloads and inflateWithoutParent all go
 * through inflateInternal with that layout id. The bind overloads attach to a view already
 * inflated from it. The concrete subclass supplies setFragment and the rebinding logic, and
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.part.mine.fragment.PhoneVerifyV2DialogFragment;
import com.elrotia.lite.view.CommonRippleLayout;
import com.elrotia.lite.view.VerifyCodeView;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract data binding for R.layout.dialog_order_phone_verify. It exposes the phone and code inputs,
 * their lines, the send-code text and the code view.
 */
public abstract class DialogOrderPhoneVerifyBinding extends ViewDataBinding {
    /**
     * Filled from slot 3 of the subclass bindings array. The subclass attaches its verify click
     * listener to it.
     */
    @NonNull
    public final CommonRippleLayout rippleLayout;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final View phoneLine;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final View codeLine;

    /**
     * Its text is built in the subclass from two string resources and the account's country code.
     */
    @NonNull
    public final TextView sendCodeText;

    @NonNull
    public final VerifyCodeView verifyCodeView;

    /**
     * Set through setFragment in the subclass, which also marks it dirty and notifies its property
     * id. The click handlers read it at click time.
     */
    @Bindable
    public PhoneVerifyV2DialogFragment mFragment;

    /**
     * The subclass passes views in this parameter order from its bindings array, so reordering the
     * parameters changes which view lands in each field.
     */
    public DialogOrderPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRippleLayout rippleLayout, EditText phoneEdit, View phoneLine, EditText codeEdit, View codeLine, LinearLayout phoneLayout, TextView sendCodeText, TextView submitText, TextView codeHintText, VerifyCodeView verifyCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rippleLayout = rippleLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLine = phoneLine;
        this.codeEdit = codeEdit;
        this.codeLine = codeLine;
        this.sendCodeText = sendCodeText;
        this.verifyCodeView = verifyCodeView;
    }

    /**
     * The implementation stores the fragment, sets a dirty bit, notifies the property and requests
     * a rebind.
     */
    public abstract void setFragment(@Nullable PhoneVerifyV2DialogFragment fragment);

    @NonNull
    public static DialogOrderPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOrderPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and
        // passes the component on to the binding it creates.
        return inflateInternal(inflater, R.layout.dialog_order_phone_verify, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOrderPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the component from DataBindingUtil.getDefaultComponent().
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOrderPhoneVerifyBinding inflateWithoutParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return inflateInternal(inflater, R.layout.dialog_order_phone_verify, null, false, component);
    }

    public static DialogOrderPhoneVerifyBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the component from DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOrderPhoneVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.dialog_order_phone_verify.
        return (DialogOrderPhoneVerifyBinding) ViewDataBinding.bind(component, view, R.layout.dialog_order_phone_verify);
    }
}
