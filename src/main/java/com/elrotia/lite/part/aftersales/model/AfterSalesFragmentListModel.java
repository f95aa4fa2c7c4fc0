/*
 * Fetches the after-sales application list by handing the caller's parameter map directly to the
 * Retrofit API service.
 */
package com.elrotia.lite.part.aftersales.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.aftersales.contract.AfterSalesFragmentListContract$Model;

import java.util.Map;

import io.reactivex.Observable;

/**
 *   Model 具体实现 直接使用Retrofit
 */
public class AfterSalesFragmentListModel extends AfterSalesFragmentListContract$Model {
    /**
     * No scheduler transformer is applied here, so callers must set threads themselves.
     */
    @Override
    public Observable loadList(Map<String, Object> params) {
        //已售后列表
        return RetrofitJsonManager.getInstance().apiService.getAfterSalesList(params);
    }
}
