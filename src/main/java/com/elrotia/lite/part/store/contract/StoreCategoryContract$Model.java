package com.elrotia.lite.part.store.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class StoreCategoryContract$Model extends BaseModel {
    /**
     * Returns an untyped stream holding the category list for one store.
     */
    public abstract Observable2 loadCategories(long storeId,Map<String, Object> params);
}
