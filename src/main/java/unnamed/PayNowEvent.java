package unnamed;

import com.elrotia.lite.bean.PlaceOrderBean;

/**
 * Posted after an order is placed from a buy-now or checkout screen.
 */
public class PayNowEvent {
    public boolean isSuccess;
    public PlaceOrderBean placeOrderBean;

    public PayNowEvent(boolean isSuccess, PlaceOrderBean placeOrderBean) {
        this.isSuccess = isSuccess;
        this.placeOrderBean = placeOrderBean;
    }
}
