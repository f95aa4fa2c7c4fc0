package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.AccountEmailVerifyContract;

import java.util.Map;

import unnamed.RxSchedulers;
import unnamed.sv2;

/**
 * Sends the email verification map unchanged and applies RxSchedulers.applySchedulers() to the
 * result.
 */
public class AccountEmailVerifyModel extends AccountEmailVerifyContract.Model {

    @Override
    public sv2<Object> verifyEmail(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().verifyEmail(map).h(RxSchedulers.applySchedulers());
    }
}
