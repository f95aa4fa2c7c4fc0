package com.elrotia.lite.part.aftersales.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 *     Model  抽象
 */
public abstract class AfterSalesFragmentCanApplyListContract$Model extends BaseModel {

    ///加载 可申请列表
    public abstract Observable2 loadCanApplyList(Map<String, Object> params);
}
