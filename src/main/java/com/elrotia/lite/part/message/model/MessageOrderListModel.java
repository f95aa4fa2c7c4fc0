/*
 * Model for the order message feed: one call fetches a page of the feed and the other marks the
 * whole feed read, both through the shared Retrofit service.
 */
package com.elrotia.lite.part.message.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.message.contract.MessageOrderListContract$Model;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class MessageOrderListModel extends MessageOrderListContract$Model {
    /**
     * Returns the raw Observable with no schedulers; MessageOrderListViewModel's page loader fills
     * lastId into the map before calling.
     */
    @Override
    public Observable getOrderList(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getMessageFeed(map);
    }

    @Override
    public Observable<Object> markAllOrdersRead() {
        return RetrofitJsonManager.getInstance().apiService.messageFeedMarkAllRead()
                .compose(RxSchedulers.applySchedulers());
    }

}
