package com.elrotia.lite.part.message.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.message.contract.MessageOrderListContract$Model;

import java.util.Map;

import unnamed.Observable2;
import unnamed.RxSchedulers;

public class MessageOrderListModel extends MessageOrderListContract$Model {
    @Override
    public Observable2 getOrderList(Map<String, Object> map) {
        // Returned without applySchedulers, unlike markAllOrdersRead; the page loader hands it on
        // unchanged.
        return RetrofitJsonManager.getInstance().apiService.getOrderMessages(map);
    }

    @Override
    public Observable2<Object> markAllOrdersRead() {
        return RetrofitJsonManager.getInstance().apiService.readAllOrderMessages()
                .compose(RxSchedulers.applySchedulers());
    }

}
