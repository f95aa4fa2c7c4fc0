/*
 * Abstract phone-check model on BaseBindAccountModel; subclasses map a caller-built parameter map
 * to an Observable of untyped Object.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.part.mine.model.BaseBindAccountModel;

import java.util.Map;

import io.reactivex.Observable;

public abstract class AccountPhoneVerifyContract$Model extends BaseBindAccountModel {
    //校验手机号码
    public abstract Observable<Object> verifyPhone(Map<String,Object> map);
}
