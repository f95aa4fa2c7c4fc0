package com.elrotia.lite.part.aftersales.contract;

import com.elrotia.lite.bean.AfterSalesDetailsBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 *     Model  抽象
 */
public abstract class AfterSalesDetailsContract$Model extends BaseModel {

    ///加载 详情
    public abstract Observable<AfterSalesDetailsBean> loadDetails(long applyId);
    ///取消售后
    public abstract Observable<Object> cancelApply(long applyId);
}
