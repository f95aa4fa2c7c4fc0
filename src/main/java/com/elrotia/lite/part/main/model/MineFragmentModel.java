/*
 * Serves the account screen's requests: the getBkashAccount binding, message count, reward
 * balance, order counts, check-in status and the check-in call. Each method is one API service
 * call with RxSchedulers.applySchedulers composed on, and nothing is stored here, so every call
 * builds a fresh Observable.
 */
package com.elrotia.lite.part.main.model;

import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineCheckingStatusBean;
import com.elrotia.lite.bean.MineMessageCountBean;
import com.elrotia.lite.bean.MineOrderData;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.MineFragmentContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class MineFragmentModel extends MineFragmentContract$Model {

    @Override
    public Observable<BkashBindBean> getBkashBind() {
        return RetrofitJsonManager.getInstance().apiService
                .getBkashAccount()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<MineMessageCountBean> getMessageCount(int versionCode) {
        // The message count is read from getReviewCount, which receives the caller's versionCode.
        return RetrofitJsonManager.getInstance().apiService
                .getReviewCount(versionCode)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<MineBalanceBean> getBalance() {
        // The balance bean comes from the getMyRewards endpoint.
        return RetrofitJsonManager.getInstance().apiService
                .getMyRewards()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<MineOrderData> getOrderData() {
        // Order counts are requested with the fixed argument 1.
        return RetrofitJsonManager.getInstance().apiService
                .getOrderCount(1)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<MineCheckingStatusBean> getCheckingStatus() {
        return RetrofitJsonManager.getInstance().apiService
                .getCheckInStatus()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<MineCheckingBean> getChecking() {
        // Unlike getCheckingStatus, this calls checkIn, a different endpoint, so the two methods
        // are not interchangeable reads.
        return RetrofitJsonManager.getInstance().apiService
                .checkIn()
                .compose(RxSchedulers.applySchedulers());
    }
}
