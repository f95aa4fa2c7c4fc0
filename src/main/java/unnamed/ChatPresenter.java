package unnamed;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;

/**
 * What ChatActivity does for its view model and for the click handlers of its layout.
 */
public interface ChatPresenter extends BaseView<Object> {

    void onChatPageInit(ChatPageInitBean init);

    void onMessageSent(ChatListBean bean, int sendType);

    void onDeliveryTrackLoaded(OrderDeliveryTrackBean item);

    void onOrderConfirmed(int position, String autoResponse);

    void showNotice();

    void onSendTextClick();

    void onSendListingClick();

    void onSendOrderClick();

    void showTip(String msg, int error_code);

    void onRemarkEdited(int position, String remark);
}
