package com.elrotia.lite.part.store.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class StoreRecommendedContract$Model extends BaseModel {
    /**
     * Store id comes first and the paging params second; the view model wrapper takes them the
     * other way round.
     */
    public abstract Observable2 loadRecommended(long storeId, Map<String, Object> params);
}
