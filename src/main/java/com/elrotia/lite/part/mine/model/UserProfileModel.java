/*
 * Reads and updates the user's profile, both returning UserInfo.ProfileBean with
 * RxSchedulers.applySchedulers() applied.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.UserProfileContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class UserProfileModel extends UserProfileContract$Model {

    @Override
    public Observable<UserInfo.ProfileBean> getProfile() {
        return RetrofitJsonManager.getInstance().getApiService().getProfile().compose(RxSchedulers.applySchedulers());
    }

    /**
     * Forwards the caller's map unchanged; which profile fields are sent is decided by the caller.
     */
    @Override
    public Observable<UserInfo.ProfileBean> updateProfile(Map<String,Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().updateProfile(map).compose(RxSchedulers.applySchedulers());
    }

}
