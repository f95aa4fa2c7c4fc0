package com.elrotia.lite.part.flashsales.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Data for one flash sale tab. getFlashSales takes a sale id beside its params.
 */
public abstract class FlashSalesFragmentContract$Model extends BaseModel {
    public abstract Observable2 getFlashSales(Map<String, Object> params, long id);

    public abstract Observable2 getFlashSalesGoods(Map<String, Object> params);
}
