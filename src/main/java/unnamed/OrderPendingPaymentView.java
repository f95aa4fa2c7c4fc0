/*
 * Declares the view callbacks for pending payment details and for navigating home.
 */
package unnamed;

import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;

public interface OrderPendingPaymentView extends BaseView<OrderPendingPaymentDetailsBean> {

    void onPaymentDetailsLoaded(OrderPendingPaymentDetailsBean details);

    void goHome();
}
