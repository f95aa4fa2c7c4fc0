/*
 * Declares the data operations behind the after-sales apply screen: loading one application's
 * details by id, and submitting an application with parameters, file strings and a remark.
 */
package com.elrotia.lite.part.aftersales.contract;

import com.elrotia.lite.bean.AfterSalesDetailsBean;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 *     Model  抽象
 */
public abstract class AfterSalesApplyContract$Model extends BaseModel {

    ///加载售后详情
    public abstract Observable<AfterSalesDetailsBean> loadDetails(long applyId);

    public abstract Observable<AfterSalesDetailsBean> submitApply(Map<String, Object> params,String[] fileStrs,String remark);
}
