package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.RecentViewContract;

import unnamed.RxSchedulers;
import unnamed.sv2;

/**
 * Fetches the recently viewed goods, with no parameters, through RxSchedulers.applySchedulers().
 */
public class RecentViewModel extends RecentViewContract.Model {

    @Override
    public sv2<Object> getRecentViews() {
        return RetrofitJsonManager.getInstance().apiService.getRecentViews().h(RxSchedulers.applySchedulers());
    }

}
