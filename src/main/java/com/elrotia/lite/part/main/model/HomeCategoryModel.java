/*
 * Requests the listing tags of one category by passing the caller's category id and parameter map
 * to the API service's getNaviTagListings.
 */
package com.elrotia.lite.part.main.model;

import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.bean.HomeListingTagBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.HomeCategoryFragmentContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class HomeCategoryModel extends HomeCategoryFragmentContract$Model {

    @Override
    public Observable<BaseRequestData<HomeListingTagBean>> getHomeListingTags(Map<String, Object> params, int categoryId) {
        // No RxSchedulers transformer is composed here, unlike most models in this package.
        return RetrofitJsonManager.getInstance().apiService
                .getNaviTagListings(categoryId, params);
    }
}
