/*
 * Abstract wallet model with two parameterless operations: one emits untyped Object, the other a
 * BkashBindBean.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.BkashBindBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class WalletContract$Model extends BaseModel {
    //获取个人相关业务信息
    public abstract Observable<Object> getWalletInfo();

    //查询bKash 绑定信息
    public abstract Observable<BkashBindBean> getBkashBind();
}
