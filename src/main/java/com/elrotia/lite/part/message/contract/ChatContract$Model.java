package com.elrotia.lite.part.message.contract;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Data calls for the chat screen. Each returns an Observable2 that the view model subscribes to.
 */
public abstract class ChatContract$Model extends BaseModel {

    public abstract Observable2<ChatPageInitBean> initChatPage(Map<String, Object> map);

    public abstract Observable2<ChatListBean> getChatList(Map<String, Object> map);

    public abstract Observable2 sendChatMessage(long targetId, Map<String, Object> map);

    /**
     * targetId identifies the chat to delete.
     */
    public abstract Observable2<Object> deleteChat(long targetId);

    public abstract Observable2<OrderDeliveryTrackBean> getDeliveryTrack(long orderId, long packageId);
}
