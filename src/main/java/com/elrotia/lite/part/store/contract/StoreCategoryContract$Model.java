/*
 * Data contract for a store's category list: one call that takes a store id and query parameters
 * and returns an untyped Observable.
 */
package com.elrotia.lite.part.store.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class StoreCategoryContract$Model extends BaseModel {
    public abstract Observable loadCategories(long storeId,Map<String, Object> params);
}
