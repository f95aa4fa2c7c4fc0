package unnamed;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.VerifyCodeBean;

/**
 * What OrderPreAccountActivity does for its view model and for the click handlers of its layout.
 */
public interface OrderPreAccountView extends BaseView<Object> {

    void onNextClick();

    void onVerifyCodeSuccess(VerifyCodeBean verifyCodeBean);

    void onVerifyCodeFail(String s, int code);

    void onOrderPreDetailsSuccess(OrderPreDetailsBean orderPreDetailsBean);

    void onOrderPreNetSuccess(OrderPreNetBean orderPreNetBean);

    void onLoginFail(String s, int code);

    void onOrderPreDetailsFail(String s, int code);

    void onVerifyCodeError(String s, int code);
}
