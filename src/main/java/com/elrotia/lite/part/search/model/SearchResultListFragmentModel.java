package com.elrotia.lite.part.search.model;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.search.contract.SearchResultListFragmentContract$Model;

import java.util.Map;

import unnamed.Observable2;
import unnamed.RxSchedulers;

public class SearchResultListFragmentModel extends SearchResultListFragmentContract$Model {

    /**
     * No scheduler is applied here, unlike getCountInfo. The paging offset reaches the server
     * through the "skip" entry in requestParams.
     */
    @Override
    public Observable2 getResultList(Map<String, Object> requestParams, int skip) {
        // 调用方负责线程切换
        return RetrofitJsonManager.getInstance().apiService.searchGoods(requestParams);
    }

    @Override
    public Observable2<CountInfo> getCountInfo() {
        return RetrofitJsonManager.getInstance().apiService.getCountInfo().compose(RxSchedulers.applySchedulers());
    }
}
