/*
 * Abstract data source for flash sale lists, with one request scoped by a sale id and one for
 * goods, both returning untyped Observables.
 */
package com.elrotia.lite.part.flashsales.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class FlashSalesFragmentContract$Model extends BaseModel {
    public abstract Observable getFlashSales(Map<String, Object> params, long id);

    public abstract Observable getFlashSalesGoods(Map<String, Object> params);
}
