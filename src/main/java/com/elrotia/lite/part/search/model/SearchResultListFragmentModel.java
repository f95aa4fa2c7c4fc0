/*
 * Provides the result-list and count requests for the search result list. getResultList returns
 * the raw API Observable and does not read skip, since the offset already travels inside
 * requestParams. getCountInfo composes RxSchedulers.applySchedulers itself.
 */
package com.elrotia.lite.part.search.model;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.search.contract.SearchResultListFragmentContract$Model;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class SearchResultListFragmentModel extends SearchResultListFragmentContract$Model {

    @Override
    public Observable getResultList(Map<String, Object> requestParams, int skip) {
        // 调用方负责线程切换
        return RetrofitJsonManager.getInstance().apiService.getSearchResults(requestParams);
    }

    @Override
    public Observable<CountInfo> getCountInfo() {
        return RetrofitJsonManager.getInstance().apiService.getCountInfo().compose(RxSchedulers.applySchedulers());
    }
}
