/*
 * Implements the password verify contract by sending the given map to the updatePassword API call.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.AccountSettingPasswordVerifyContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class AccountSettingPasswordModel extends AccountSettingPasswordVerifyContract$Model {
    /**
     * The map is not checked or changed here; the returned stream has
     * RxSchedulers.applySchedulers() composed.
     */
    @Override
    public Observable<Object> verifyPassword(Map<String,Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().updatePassword(map).compose(RxSchedulers.applySchedulers());
    }
}
