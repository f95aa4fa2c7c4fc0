package unnamed;

import com.elrotia.lite.bean.PayBillOrderBean;

/**
 * Result of paying a bill through PayManager.
 */
public interface PayResultListener {

    void onPaySuccess(PayBillOrderBean data);

    void onPayError(String msg, int code);
}
