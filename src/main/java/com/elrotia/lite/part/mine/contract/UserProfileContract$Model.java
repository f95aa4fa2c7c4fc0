/*
 * Abstract profile model: reading takes no input, updating takes a key-value map, and both emit a
 * UserInfo.ProfileBean.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.UserInfo;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class UserProfileContract$Model extends BaseModel {
    //更新用户信息
    public abstract Observable<UserInfo.ProfileBean> updateProfile(Map<String,Object> map);
    //获取用户信息
    public abstract Observable<UserInfo.ProfileBean> getProfile();
}
