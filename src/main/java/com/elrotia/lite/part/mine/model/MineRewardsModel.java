/*
 * Groups three calls without parameters, for balance, reward nodes and check-in, each returned
 * with RxSchedulers.applySchedulers() applied.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.RewardsNodeBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.MineRewardsContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class MineRewardsModel extends MineRewardsContract$Model {
    /**
     * getBalance is backed by getMyRewards and yields MineBalanceBean.
     */
    @Override
    public Observable<MineBalanceBean> getBalance() {
        return RetrofitJsonManager.getInstance().apiService.getMyRewards().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<RewardsNodeBean> getRewardsNode() {
        return RetrofitJsonManager.getInstance().apiService.getRewardsNode().compose(RxSchedulers.applySchedulers());
    }

    /**
     * getChecking is backed by the checkIn call rather than a plain read, and yields
     * MineCheckingBean.
     */
    @Override
    public Observable<MineCheckingBean> getChecking() {
        return RetrofitJsonManager.getInstance().apiService.checkIn().compose(RxSchedulers.applySchedulers());
    }
}
