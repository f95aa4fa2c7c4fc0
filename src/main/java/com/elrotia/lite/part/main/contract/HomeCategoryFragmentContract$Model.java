/*
 * Model contract for home listing tags. It has one Observable of paged request data, built from a
 * parameter map and a page size.
 */
package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.BaseRequestData;
import com.elrotia.lite.bean.HomeListingTagBean;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class HomeCategoryFragmentContract$Model extends BaseModel {
    public abstract Observable<BaseRequestData<HomeListingTagBean>> getHomeListingTags(Map<String, Object> params, int pageSize);
}
