package com.elrotia.lite.part.aftersales.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 *     Model  抽象
 */
public abstract class AfterSalesFragmentCanApplyListContract$Model extends BaseModel {

    ///加载 可申请列表
    public abstract Observable loadCanApplyList(Map<String, Object> params);
}
