/*
 * Implements the phone verify contract by forwarding a map to the bindPhone API call.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.AccountPhoneVerifyContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class AccountVerifyModel extends AccountPhoneVerifyContract$Model {

    /**
     * Reads the apiService field directly and composes RxSchedulers.applySchedulers() onto the
     * call.
     */
    @Override
    public Observable<Object> verifyPhone(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.bindPhone(map).compose(RxSchedulers.applySchedulers());
    }
}
