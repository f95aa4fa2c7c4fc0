/*
 * Provides the one call of the recent view contract.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.RecentViewContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class RecentViewModel extends RecentViewContract$Model {

    /**
     * Takes no input and returns the observable of clearHoriRecommnded with
     * RxSchedulers.applySchedulers() applied.
     */
    @Override
    public Observable<Object> getRecentViews() {
        return RetrofitJsonManager.getInstance().apiService.clearHoriRecommnded().compose(RxSchedulers.applySchedulers());
    }

}
