/*
 * Abstract binding for the failed-payment header: it holds the single pay status view, fixed at
 * construction, and the pending-payment details bean bound to it.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.view.OrderPayStatusView;

/**
 * Binding of layout head_pay_result_fail: the head of a failed payment: the status of the bill with its actions.
 */
public abstract class PayResultFailBinding extends ViewDataBinding {
    @NonNull
    public final OrderPayStatusView payResultFailView;

    /**
     * Returned by getItemData; null until a concrete setItemData stores a value, and that setter
     * accepts null.
     */
    @Bindable
    protected OrderPendingPaymentDetailsBean mItemData;

    protected PayResultFailBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderPayStatusView payResultFailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payResultFailView = payResultFailView;
    }

    public abstract void setItemData(@Nullable OrderPendingPaymentDetailsBean itemData);

    @Nullable
    public OrderPendingPaymentDetailsBean getItemData() {
        return mItemData;
    }
}
