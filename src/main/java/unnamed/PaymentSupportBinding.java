/*
 * Abstract binding for the block of payment methods a shop accepts: a title text and a linear
 * layout for the methods, both final and set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout view_payment_support: the payment methods that the shop takes.
 */
public abstract class PaymentSupportBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout methodsLayout;

    protected PaymentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout methodsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.methodsLayout = methodsLayout;
    }
}
