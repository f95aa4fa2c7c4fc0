/*
 * Sends a map to the bindEmail API call and returns that observable with
 * RxSchedulers.applySchedulers() composed onto it.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.AccountEmailVerifyContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class AccountEmailVerifyModel extends AccountEmailVerifyContract$Model {

    /**
     * The map is forwarded unchanged; its keys are up to the caller.
     */
    @Override
    public Observable<Object> verifyEmail(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().bindEmail(map).compose(RxSchedulers.applySchedulers());
    }
}
