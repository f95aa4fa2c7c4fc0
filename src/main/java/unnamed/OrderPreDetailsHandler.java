/*
 * Callbacks from the order confirmation screen's view model and layout to its activity: taps and
 * choices (place order, voucher, coins, pay method, pay channel, delivery time, cash-on-delivery
 * help), the place-order result, the loaded or refreshed pre-order details and their errors, and
 * two scroll requests.
 */
package unnamed;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderTimeFrameBean;
import com.elrotia.lite.bean.PayChannelBean;
import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.bean.PlaceOrderBean;

/**
 * What OrderPreDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface OrderPreDetailsHandler extends BaseView<Object> {

    void onPlaceOrderClick();

    void onPlaceOrderSuccess(PlaceOrderBean placeOrder);

    /**
     * Failures carry a display message and a numeric code, here and in the two error callbacks
     * below.
     */
    void onPlaceOrderFail(String msg, int code);

    void onVoucherClick();

    void onPayMethodSelected(PayMethodBean item, int position);

    void onTimeOptionSelected(OrderTimeFrameBean.TimeOptionsBean item, int position);

    void scrollToTimeFrame();

    void scrollToPlaceOrderReady();

    void onCoinsClick();

    void onPayChannelSelected(PayChannelBean item);

    void onCodHelpClick();

    void onPreOrderLoaded(OrderPreDetailsBean details);

    void onPreOrderError(String msg, int code);

    void onRefreshed(OrderPreDetailsBean details, boolean isSelectCoin);

    void onRefreshError(String msg, int code);
}
