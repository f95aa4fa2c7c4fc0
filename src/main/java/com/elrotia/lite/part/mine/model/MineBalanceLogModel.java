/*
 * Passes the given parameter map to the getRewardsLog API call and returns its observable.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.MineBalanceLogContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class MineBalanceLogModel extends MineBalanceLogContract$Model {

    /**
     * No RxSchedulers transformer is composed; the stream comes back untyped, as apiService
     * returns it.
     */
    @Override
    public Observable getBalanceLog(Map<String, Object> param) {
        return RetrofitJsonManager.getInstance().apiService.getRewardsLog(param);
    }

}
