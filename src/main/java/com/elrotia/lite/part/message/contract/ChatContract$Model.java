package com.elrotia.lite.part.message.contract;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Data calls for the chat screen. Each returns an Observable that the view model subscribes to.
 */
public abstract class ChatContract$Model extends BaseModel {

    public abstract Observable<ChatPageInitBean> initChatPage(Map<String, Object> map);

    public abstract Observable<ChatListBean> getChatList(Map<String, Object> map);

    public abstract Observable sendChatMessage(long targetId, Map<String, Object> map);

    /**
     * targetId identifies the chat to delete.
     */
    public abstract Observable<Object> deleteChat(long targetId);

    public abstract Observable<OrderDeliveryTrackBean> getDeliveryTrack(long orderId, long packageId);
}
