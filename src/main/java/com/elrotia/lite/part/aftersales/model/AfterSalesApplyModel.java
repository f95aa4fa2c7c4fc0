/*
 * Fetches after-sales details and submits applications through the shared Retrofit API service.
 * Each call composes the RxSchedulers.applySchedulers() transformer before returning the
 * observable.
 */
package com.elrotia.lite.part.aftersales.model;

import com.elrotia.lite.bean.AfterSalesDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.aftersales.contract.AfterSalesApplyContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

/**
 *   Model 具体实现 直接使用Retrofit
 */
public class AfterSalesApplyModel extends AfterSalesApplyContract$Model {
    @Override
    public Observable<AfterSalesDetailsBean> loadDetails(long applyId) {
        return RetrofitJsonManager.getInstance().apiService.getAfterSalesDetails(applyId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<AfterSalesDetailsBean> submitApply(
            Map<String, Object> params, String[] fileStrs, String remark) {
        // The API call takes the remark before the file strings, the reverse of this method's own
        // parameter order.
        return RetrofitJsonManager.getInstance().apiService.afterSale(params, remark,
                fileStrs)
                                                           .compose(RxSchedulers.applySchedulers());
    }
}
