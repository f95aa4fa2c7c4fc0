/*
 * Abstract avatar-upload model; subclasses send an OkHttp MultipartBody and return an Observable
 * emitting a UserInfo.ProfileBean.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.UserInfo;

import okhttp3.MultipartBody;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class AccountSettingContract$Model extends BaseModel {
    //上传用户头像
    public abstract Observable<UserInfo.ProfileBean> uploadProfile(MultipartBody body);
}
