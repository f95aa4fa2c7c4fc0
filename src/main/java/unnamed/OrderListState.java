/*
 * Groups results of order requests, such as place order, cancel, payment refresh, delivery track
 * and order info, with handlers for taps on address, pay, cancel and delivery track. Failures come
 * through onLoadError and onPlaceOrderError, each as a message and an int code.
 */
package unnamed;

import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.PlaceOrderBean;

/**
 * What OrderDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface OrderListState extends BaseView<Object> {

    void onConfirmCancelOrder();

    void onCancelOrderClick();

    void onRefreshPaymentInfo();

    void onPlaceOrderSuccess(PlaceOrderBean placeOrderBean);

    void onAddressClick();

    void onPayClick();

    void onDeliveryTrackLoaded(OrderDeliveryTrackBean track);

    void onLoadError(String msg, int code);

    void onCancelOrderSuccess(OrderCancelBean orderCancelBean);

    void onOrderInfoLoaded(OrderHasPayListInfo orderInfo);

    void onDeliveryTrackClick();

    void onPlaceOrderError(String error, int code);

    void onPaymentInfoRefreshed(OrderHasPayListInfo info, boolean needHideCl);

    boolean getToolbar();
}
