/*
 * Fetches a store's recommended listings from the JSON API service, sending both the store id and
 * the refresh layout's params, with no schedulers applied here.
 */
package com.elrotia.lite.part.store.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.store.contract.StoreRecommendedContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class StoreRecommendedModel extends StoreRecommendedContract$Model {
    @Override
    public Observable loadRecommended(long storeId, Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.getStoreRecommended(storeId, params);
    }
}
