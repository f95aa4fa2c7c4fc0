/*
 * Model for system messages: a paged fetch and a mark-all-read call, both on the shared Retrofit
 * service.
 */
package com.elrotia.lite.part.message.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.message.contract.MessageSystemListContract$Model;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class MessageSystemListModel extends MessageSystemListContract$Model {
    /**
     * Unlike markAllSystemRead, no scheduler transformer is applied, so the subscriber decides
     * where this runs.
     */
    @Override
    public Observable getSystemMessages(Map<String, Object> paramsMap) {
        return RetrofitJsonManager.getInstance().apiService.getSystemMessages(paramsMap);
    }

    @Override
    public Observable<Object> markAllSystemRead() {
        return RetrofitJsonManager.getInstance().apiService.systemMessageAllRead()
                .compose(RxSchedulers.applySchedulers());
    }

}
