/*
 * Loads today's flash-sale sessions in one request with no parameters and applies the shared
 * scheduler transformer before FlashSalesListViewModel subscribes to it.
 */
package com.elrotia.lite.part.flashsales.model;

import com.elrotia.lite.bean.FlashSalesTimeBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.flashsales.contract.FlashSalesListContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class FlashSalesListModel extends FlashSalesListContract$Model {
    @Override
    public Observable<FlashSalesTimeBean> getFlashSalesTimes() {
        return RetrofitJsonManager.getInstance().apiService.getTodayFlashSessions().compose (RxSchedulers.applySchedulers ());
    }
}
