/*
 * Abstract password-check model on BaseBindAccountModel; subclasses turn a parameter map into an
 * Observable emitting untyped Object results.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.part.mine.model.BaseBindAccountModel;

import java.util.Map;

import io.reactivex.Observable;

public abstract class AccountSettingPasswordVerifyContract$Model extends BaseBindAccountModel {
    //校验密码
    public abstract Observable<Object> verifyPassword(Map<String,Object> params);
}
