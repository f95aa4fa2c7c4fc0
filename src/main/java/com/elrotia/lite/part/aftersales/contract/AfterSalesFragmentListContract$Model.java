/*
 * Declares the single data source for the paged after-sales list, fed a request-parameter map.
 */
package com.elrotia.lite.part.aftersales.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class AfterSalesFragmentListContract$Model extends BaseModel {
    public abstract Observable loadList(Map<String, Object> params);
}
