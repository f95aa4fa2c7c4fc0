package com.elrotia.lite.part.message.model;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.message.contract.ChatContract$Model;

import java.util.Map;

import unnamed.Observable2;
import unnamed.RxSchedulers;

/**
 * Chat screen model. Every call except sendChatMessage has applySchedulers composed on before it
 * is returned.
 */
public class ChatModel extends ChatContract$Model {

    @Override
    public Observable2 sendChatMessage(long talkId, Map<String, Object> map) {
        // Returns the getChatMessages call for the talk without applySchedulers; the returned
        // observable is passed on as is.
        return RetrofitJsonManager.getInstance().apiService.getChatMessages(talkId, map);
    }

    @Override
    public Observable2<OrderDeliveryTrackBean> getDeliveryTrack(long talkId, long orderId) {
        return RetrofitJsonManager.getInstance().apiService.getDeliveryTrack(talkId, orderId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<ChatPageInitBean> initChatPage(Map<String, Object> paramsMap) {
        return RetrofitJsonManager.getInstance().apiService.initChatPage(paramsMap).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<ChatListBean> getChatList(Map<String, Object> paramsMap) {
        // Backs message sending: ChatViewModel.sendMessage posts its params through this call.
        return RetrofitJsonManager.getInstance().apiService.postChatMessage(paramsMap).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<Object> deleteChat(long saleOrderId) {
        // The second argument to deleteChat is always an empty string.
        return RetrofitJsonManager.getInstance().apiService.deleteChat(saleOrderId, "").compose(RxSchedulers.applySchedulers());
    }
}
