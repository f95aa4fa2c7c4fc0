package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineCheckingStatusBean;
import com.elrotia.lite.bean.MineMessageCountBean;
import com.elrotia.lite.bean.MineOrderData;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Data for the Mine screen: bKash binding, message count, orders, balance and checking state.
 */
public abstract class MineFragmentContract$Model extends BaseModel {
    public abstract Observable2<BkashBindBean> getBkashBind();

    /**
     * The action argument selects what is counted.
     */
    public abstract Observable2<MineMessageCountBean> getMessageCount(int action);

    public abstract Observable2<MineOrderData> getOrderData();

    public abstract Observable2<MineBalanceBean> getBalance();

    public abstract Observable2<MineCheckingStatusBean> getCheckingStatus();

    public abstract Observable2<MineCheckingBean> getChecking();
}
