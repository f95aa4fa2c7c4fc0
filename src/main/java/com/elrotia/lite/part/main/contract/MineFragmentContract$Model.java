/*
 * Model contract for the account screen, with six Observable getters: BkashBind, message count,
 * order data, balance, checking status and checking. Only getMessageCount takes an argument.
 */
package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineCheckingStatusBean;
import com.elrotia.lite.bean.MineMessageCountBean;
import com.elrotia.lite.bean.MineOrderData;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class MineFragmentContract$Model extends BaseModel {
    public abstract Observable<BkashBindBean> getBkashBind();

    /**
     * The int action is passed to the model as it is; its allowed values are not fixed here.
     */
    public abstract Observable<MineMessageCountBean> getMessageCount(int action);

    public abstract Observable<MineOrderData> getOrderData();

    public abstract Observable<MineBalanceBean> getBalance();

    public abstract Observable<MineCheckingStatusBean> getCheckingStatus();

    public abstract Observable<MineCheckingBean> getChecking();
}
