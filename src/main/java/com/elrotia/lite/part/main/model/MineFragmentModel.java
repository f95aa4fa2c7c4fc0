package com.elrotia.lite.part.main.model;

import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineCheckingStatusBean;
import com.elrotia.lite.bean.MineMessageCountBean;
import com.elrotia.lite.bean.MineOrderData;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.MineFragmentContract$Model;

import unnamed.Observable2;
import unnamed.RxSchedulers;

/**
 * Model for the "mine" screen; each method runs one request on the io scheduler.
 */
public class MineFragmentModel extends MineFragmentContract$Model {

    @Override
    public Observable2<BkashBindBean> getBkashBind() {
        return RetrofitJsonManager.getInstance().apiService
                .getBkashBind()
                .subscribeOn(RxSchedulers.io());
    }

    /**
     * The versionCode is passed straight to the request.
     */
    @Override
    public Observable2<MineMessageCountBean> getMessageCount(int versionCode) {
        return RetrofitJsonManager.getInstance().apiService
                .getMessageCount(versionCode)
                .subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2<MineBalanceBean> getBalance() {
        return RetrofitJsonManager.getInstance().apiService
                .getBalance()
                .subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2<MineOrderData> getOrderData() {
        // Always requests with the fixed argument 1.
        return RetrofitJsonManager.getInstance().apiService
                .getOrderData(1)
                .subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2<MineCheckingStatusBean> getCheckingStatus() {
        return RetrofitJsonManager.getInstance().apiService
                .getCheckingStatus()
                .subscribeOn(RxSchedulers.io());
    }

    /**
     * getChecking and getCheckingStatus are separate endpoints that return separate beans.
     */
    @Override
    public Observable2<MineCheckingBean> getChecking() {
        return RetrofitJsonManager.getInstance().apiService
                .getChecking()
                .subscribeOn(RxSchedulers.io());
    }
}
