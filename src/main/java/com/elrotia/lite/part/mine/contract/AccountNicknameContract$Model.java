/*
 * Abstract nickname model; subclasses take the new nickname string and return an Observable
 * emitting the resulting UserInfo.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.UserInfo;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class AccountNicknameContract$Model extends BaseModel {
    //修改昵称
    public abstract Observable<UserInfo> updateNickname(String nickname);
}
