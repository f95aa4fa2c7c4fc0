/*
 * Thin model for the chat screen. Each method forwards its arguments to one call on the shared
 * Retrofit service from RetrofitJsonManager and returns the Observable for ChatViewModel to
 * subscribe to. Four of the five methods apply RxSchedulers.applySchedulers() first;
 * sendChatMessage does not.
 */
package com.elrotia.lite.part.message.model;

import com.elrotia.lite.bean.ChatListBean;
import com.elrotia.lite.bean.ChatPageInitBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.message.contract.ChatContract$Model;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class ChatModel extends ChatContract$Model {

    /**
     * Routes the talk id and paging map to apiService.getChatMessages with no scheduler
     * transformer, so threading is left to the subscriber.
     */
    @Override
    public Observable sendChatMessage(long talkId, Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getChatMessages(talkId, map);
    }

    @Override
    public Observable<OrderDeliveryTrackBean> getDeliveryTrack(long talkId, long orderId) {
        return RetrofitJsonManager.getInstance().apiService.getOrderDeliveryTrack(talkId, orderId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ChatPageInitBean> initChatPage(Map<String, Object> paramsMap) {
        return RetrofitJsonManager.getInstance().apiService.getPreTalk(paramsMap).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backs ChatViewModel.sendMessage: the message map goes to apiService.sendChatMessage, typed
     * as ChatListBean.
     */
    @Override
    public Observable<ChatListBean> getChatList(Map<String, Object> paramsMap) {
        return RetrofitJsonManager.getInstance().apiService.sendChatMessage(paramsMap).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes the sale order id with an empty string as second argument to
     * apiService.confirmSaleOrder.
     */
    @Override
    public Observable<Object> deleteChat(long saleOrderId) {
        return RetrofitJsonManager.getInstance().apiService.confirmSaleOrder(saleOrderId, "").compose(RxSchedulers.applySchedulers());
    }
}
