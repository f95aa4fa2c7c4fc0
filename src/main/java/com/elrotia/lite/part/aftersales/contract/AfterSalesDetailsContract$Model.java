package com.elrotia.lite.part.aftersales.contract;

import com.elrotia.lite.bean.AfterSalesDetailsBean;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 *     Model  抽象
 */
public abstract class AfterSalesDetailsContract$Model extends BaseModel {

    ///加载 详情
    public abstract Observable2<AfterSalesDetailsBean> loadDetails(long applyId);
    ///取消售后
    public abstract Observable2<Object> cancelApply(long applyId);
}
