/*
 * Fetches wallet info and the bKash account bind state, each with RxSchedulers.applySchedulers()
 * applied.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.WalletContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class WalletModel extends WalletContract$Model {

    /**
     * Wallet info comes back as a plain Object, so callers must cast it.
     */
    @Override
    public Observable<Object> getWalletInfo() {
        return RetrofitJsonManager.getInstance().apiService.getWalletInfo().compose(RxSchedulers.applySchedulers());
    }

    /**
     * Backed by getBkashAccount and yields BkashBindBean.
     */
    @Override
    public Observable<BkashBindBean> getBkashBind() {
        return RetrofitJsonManager.getInstance().apiService.getBkashAccount().compose(RxSchedulers.applySchedulers());
    }

}
