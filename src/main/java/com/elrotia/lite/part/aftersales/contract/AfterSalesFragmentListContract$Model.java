package com.elrotia.lite.part.aftersales.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class AfterSalesFragmentListContract$Model extends BaseModel {
    /**
     * Loads one page of after-sales records for the given query params.
     */
    public abstract Observable2 loadList(Map<String, Object> params);
}
