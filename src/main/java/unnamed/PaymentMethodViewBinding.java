/*
 * Abstract binding for one cash-on-delivery payment channel row: the logo, name and check box are
 * final fields set once in the constructor, and the class holds no bindable variable, so those
 * three views are all it offers.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_cod_payment_methods: one payment channel of a cash-on-delivery bill: its logo, name and check box.
 */
public abstract class PaymentMethodViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvPaymentMethod;

    @NonNull
    public final CheckBox cbPaymentMethod;

    protected PaymentMethodViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLogo, TextView tvPaymentMethod, CheckBox cbPaymentMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvPaymentMethod = tvPaymentMethod;
        this.cbPaymentMethod = cbPaymentMethod;
    }
}
