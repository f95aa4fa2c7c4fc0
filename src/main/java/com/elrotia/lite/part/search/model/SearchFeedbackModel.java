/*
 * Network side of search feedback. Each method builds a call on the shared Retrofit API service
 * and composes RxSchedulers.applySchedulers before returning it, so nothing is sent until a caller
 * such as SearchFeedbackViewModel subscribes.
 */
package com.elrotia.lite.part.search.model;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.search.contract.SearchFeedbackContract$Model;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class SearchFeedbackModel extends SearchFeedbackContract$Model {

    @Override
    public Observable<Object> submitFeedback(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().getApiService()
                .submitSearchFeedback(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<CountInfo> getCountInfo() {
        return RetrofitJsonManager.getInstance().apiService
                .getCountInfo()
                .compose(RxSchedulers.applySchedulers());
    }
}
