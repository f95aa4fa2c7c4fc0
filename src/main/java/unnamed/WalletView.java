package unnamed;

import com.elrotia.lite.bean.BkashBindBean;

/**
 * What WalletActivity does for its view model and for the click handlers of its layout.
 */
public interface WalletView extends BaseView<Object> {

    void onBindSuccess(BkashBindBean data);

    void showErrorMessage(String message, int errorCode);

    void onDataLoaded(Object data);

    void showBindConfirm();
}
