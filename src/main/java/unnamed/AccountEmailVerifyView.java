package unnamed;

import com.elrotia.lite.bean.AccountContactsBean;
import java.util.List;

/**
 * What AccountEmailVerifyActivity does for its view model and for the click handlers of its layout.
 */
public interface AccountEmailVerifyView extends BaseView<Object> {

    void onVerifySuccess(Object obj);

    void onSendCode();

    void onContactsLoaded(List<AccountContactsBean> contacts);

    void onVerify();
}
