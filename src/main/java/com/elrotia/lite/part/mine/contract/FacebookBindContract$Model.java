/*
 * Abstract Facebook model: one operation fetches a FacebookBindBean with no input, the other
 * submits a Facebook SDK LoginResult plus FaceBookProfile, emitting untyped Object.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.FaceBookProfile;
import com.elrotia.lite.bean.FacebookBindBean;

import unnamed.BaseModel;
import com.facebook.login.LoginResult;
import io.reactivex.Observable;

public abstract class FacebookBindContract$Model extends BaseModel {
    //获取当前facebook绑定userId的信息
    public abstract Observable<FacebookBindBean> getFacebookBindInfo();


    //绑定facebook用户信息
    public abstract Observable<Object> bindFacebookProfile(LoginResult result,FaceBookProfile profile);
}
