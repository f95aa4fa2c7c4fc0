/*
 * Declares the callbacks a caller uses to drive an order details screen showing OrderDetailsInfo:
 * cancel button visibility, progress, payment pending, empty and retry states, delivery tracking,
 * cancellation results, payment status, the loaded order id, details, errors and navigation.
 */
package unnamed;

import com.elrotia.lite.bean.CodPaymentStatusBean;
import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderDetailsInfo;

public interface OrderDetailsView extends BaseView<OrderDetailsInfo> {
    void showCancelButton();

    void hideCancelButton();

    void hideProgress();

    void showPaymentPending();

    void showEmpty();
    void showRetry();
    void showDeliveryTrack(OrderDeliveryTrackBean osBean);
    void showDeliveryEmpty();
    void showCancelResult(OrderCancelBean bean);
    void onOrderIdLoaded(long orderId);
    void showCodPaymentStatus(CodPaymentStatusBean bean);
    void refreshOrder();
    void onBackPressed();

    void showLoading4();

    void onDetailsLoaded(OrderDetailsInfo details);

    void onError(String errorMsg, int type);

    void openSaleOrder();
}
