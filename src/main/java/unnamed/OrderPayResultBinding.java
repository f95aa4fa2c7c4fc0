/*
 * Holds the toolbar, the content layout and the order details button of the pay result screen,
 * plus one bound OrderPendingPaymentView. That value has a getter that returns its protected field
 * and an abstract setter that a subclass implements; the three views are final and set once by the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_pay_result: the payment result with the button to the order.
 */
public abstract class OrderPayResultBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView orderDetailsButton;

    /**
     * Stays null until setView runs, so getView() can return null, as its annotation says.
     */
    @Bindable
    protected OrderPendingPaymentView mView;

    protected OrderPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, LinearLayout content, TextView orderDetailsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.content = content;
        this.orderDetailsButton = orderDetailsButton;
    }

    public abstract void setView(@Nullable OrderPendingPaymentView view);

    @Nullable
    public OrderPendingPaymentView getView() {
        return mView;
    }
}
