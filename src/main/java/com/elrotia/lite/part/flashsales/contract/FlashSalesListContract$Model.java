/*
 * Abstract model for the flash sale schedule, with a single Observable request for the sale times.
 */
package com.elrotia.lite.part.flashsales.contract;

import com.elrotia.lite.bean.FlashSalesTimeBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class FlashSalesListContract$Model extends BaseModel {
    public abstract Observable<FlashSalesTimeBean> getFlashSalesTimes();
}
