/*
 * Loads details and cancels after-sales applications through the shared Retrofit API service. Both
 * requests are keyed by applyId and composed with RxSchedulers.applySchedulers().
 */
package com.elrotia.lite.part.aftersales.model;

import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.aftersales.contract.AfterSalesDetailsContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

/**
 *     Model 具体实现 直接使用Retrofit
 */
public class AfterSalesDetailsModel extends AfterSalesDetailsContract$Model {
    @Override
    public Observable<Object> cancelApply(long applyId) {
        return RetrofitJsonManager.getInstance().apiService
                .cancelAfterSales(applyId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<AfterSalesDetailsBean> loadDetails(long applyId) {
        // Details here come from getShipOrderDetails with the applyId, not from
        // getAfterSalesDetails, which the apply model calls.
        return RetrofitJsonManager.getInstance().apiService
                .getShipOrderDetails(applyId).compose(RxSchedulers.applySchedulers());

    }
}
