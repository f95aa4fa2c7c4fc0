package unnamed;

import com.elrotia.lite.bean.OrderCheckPayStatusBean;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;

/**
 * What OrderPendingPaymentDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface OrderPaymentPresenter extends BaseView<Object> {

    void onPayClick();

    void onCheckPayStatus();

    void onDetailsLoaded(OrderPendingPaymentDetailsBean data);

    void onStoreClick();

    void onRefundClick();

    void onCancelClick();

    void onCheckPayStatusResult(OrderCheckPayStatusBean bean);

    void onPaySuccess();
}
