package unnamed;

import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;

public interface OrderPendingPaymentView extends BaseView2<OrderPendingPaymentDetailsBean> {

    /**
     * Callback for when the payment details have been loaded.
     */
    void onPaymentDetailsLoaded();
}
