package unnamed;

import com.elrotia.lite.bean.OrderRefundDetailsBean;

/**
 * What OrderRefundDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface OrderRefundDetailsHandler extends BaseView<Object> {

    void onError(String msg, int code);

    void onDetailsLoaded(OrderRefundDetailsBean details);
}
