/*
 * Abstract email-check model on BaseBindAccountModel; subclasses turn a caller-built key-value map
 * into an Observable of untyped Object.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.part.mine.model.BaseBindAccountModel;

import java.util.Map;

import io.reactivex.Observable;

public abstract class AccountEmailVerifyContract$Model extends BaseBindAccountModel {
    //校验邮箱
    public abstract Observable<Object> verifyEmail(Map<String,Object> map);
}
