/*
 * Fetches a store's categories from the JSON API service. Only the store id is sent; params is not
 * forwarded, and no schedulers are applied here.
 */
package com.elrotia.lite.part.store.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.store.contract.StoreCategoryContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class StoreCategoryModel extends StoreCategoryContract$Model {
    @Override
    public Observable loadCategories(long storeId,Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.getStoreCategory(storeId);
    }
}
