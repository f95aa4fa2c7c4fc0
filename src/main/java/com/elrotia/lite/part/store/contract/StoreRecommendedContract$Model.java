/*
 * Data contract for a store's recommended listings: a store id and query parameters go in, and an
 * untyped Observable comes out.
 */
package com.elrotia.lite.part.store.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class StoreRecommendedContract$Model extends BaseModel {
    public abstract Observable loadRecommended(long storeId, Map<String, Object> params);
}
