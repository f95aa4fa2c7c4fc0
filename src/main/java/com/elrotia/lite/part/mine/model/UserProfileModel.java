package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.UserProfileContract;

import java.util.Map;

import unnamed.RxSchedulers;
import unnamed.sv2;

public class UserProfileModel extends UserProfileContract.Model {

    @Override
    public sv2<UserInfo.ProfileBean> getProfile() {
        return RetrofitJsonManager.getInstance().getApiService().getProfile().h(RxSchedulers.applySchedulers());
    }

    @Override
    public sv2<UserInfo.ProfileBean> updateProfile(Map<String,Object> map) {
        return RetrofitJsonManager.getInstance().getApiService().updateProfile(map).h(RxSchedulers.applySchedulers());
    }

}
