package com.elrotia.lite.part.store.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.store.contract.StoreRecommendedContract$Model;

import java.util.Map;

import unnamed.Observable2;

public class StoreRecommendedModel extends StoreRecommendedContract$Model {
    @Override
    public Observable2 loadRecommended(long storeId, Map<String, Object> params) {
        // Sends the store id and paging params; no subscribeOn is applied here.
        return RetrofitJsonManager.getInstance().apiService.getStoreRecommendedList(storeId, params);
    }
}
