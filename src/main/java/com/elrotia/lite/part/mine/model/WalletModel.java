package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.WalletContract;

import unnamed.RxSchedulers;
import unnamed.sv2;

/**
 * Wallet info and the bKash binding state, each through RxSchedulers.applySchedulers().
 */
public class WalletModel extends WalletContract.Model {

    @Override
    public sv2<Object> getWalletInfo() {
        return RetrofitJsonManager.getInstance().apiService.getWalletInfo().h(RxSchedulers.applySchedulers());
    }

    @Override
    public sv2<BkashBindBean> getBkashBind() {
        return RetrofitJsonManager.getInstance().apiService.getBkashBind().h(RxSchedulers.applySchedulers());
    }

}
