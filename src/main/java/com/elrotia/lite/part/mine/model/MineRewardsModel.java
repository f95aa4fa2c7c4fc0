package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.RewardsNodeBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.MineRewardsContract;

import unnamed.RxSchedulers;
import unnamed.sv2;

/**
 * Three separate requests for balance, reward nodes and checking, each run through
 * RxSchedulers.applySchedulers().
 */
public class MineRewardsModel extends MineRewardsContract.Model {
    @Override
    public sv2<MineBalanceBean> getBalance() {
        return RetrofitJsonManager.getInstance().apiService.getBalance().h(RxSchedulers.applySchedulers());
    }

    @Override
    public sv2<RewardsNodeBean> getRewardsNode() {
        return RetrofitJsonManager.getInstance().apiService.getRewardsNode().h(RxSchedulers.applySchedulers());
    }

    @Override
    public sv2<MineCheckingBean> getChecking() {
        return RetrofitJsonManager.getInstance().apiService.getChecking().h(RxSchedulers.applySchedulers());
    }
}
