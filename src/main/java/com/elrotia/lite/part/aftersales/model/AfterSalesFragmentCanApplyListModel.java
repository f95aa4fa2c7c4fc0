/*
 * Fetches the list of items eligible for after-sales, passing the caller's parameter map straight
 * to the Retrofit API service.
 */
package com.elrotia.lite.part.aftersales.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.aftersales.contract.AfterSalesFragmentCanApplyListContract$Model;

import java.util.Map;

import io.reactivex.Observable;

/**
 *   Model 具体实现 直接使用Retrofit
 */
public class AfterSalesFragmentCanApplyListModel extends AfterSalesFragmentCanApplyListContract$Model {
    /**
     * Returns the raw observable without applySchedulers, so any thread switching is left to the
     * caller.
     */
    @Override
    public Observable loadCanApplyList(Map<String, Object> params) {
        ///可售后列表
        return RetrofitJsonManager.getInstance().apiService.getAfterSalesCanApply(params);
    }
}
