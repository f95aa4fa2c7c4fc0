package unnamed;

import com.elrotia.lite.bean.GroupOrderDetailsBean;

/**
 * What GroupOrderDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface GroupOrderDetailsView extends BaseView<Object> {

    void onError(String errMsg, int errCode);

    void onCancelOrderSuccess();

    void onDetailsLoaded(GroupOrderDetailsBean groupOrderDetailsBean);

    void onShareCodeClick();

    void onOrderDetailClick();

    void onChatClick();

    void onShareClick();

    void onPayNowClick();

    void onCancel();

    void onRefundClick();

    void onReload();
}
