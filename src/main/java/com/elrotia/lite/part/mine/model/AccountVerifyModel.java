package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.AccountPhoneVerifyContract;

import java.util.Map;

import unnamed.RxSchedulers;
import unnamed.sv2;

/**
 * Sends the phone verification map unchanged and applies RxSchedulers.applySchedulers() to the
 * result.
 */
public class AccountVerifyModel extends AccountPhoneVerifyContract.Model {

    @Override
    public sv2<Object> verifyPhone(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.verifyPhone(map).h(RxSchedulers.applySchedulers());
    }
}
