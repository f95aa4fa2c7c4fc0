/*
 * Uploads a profile picture body and returns the updated UserInfo.ProfileBean.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.AccountSettingContract$Model;

import okhttp3.MultipartBody;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class AccountSettingModel extends AccountSettingContract$Model {

    /**
     * The caller builds the multipart body, which goes unchanged to uploadAvatar; the result is
     * composed with RxSchedulers.applySchedulers().
     */
    @Override
    public Observable<UserInfo.ProfileBean> uploadProfile(MultipartBody requestBody) {
        return RetrofitJsonManager.getInstance().getApiService().uploadAvatar(requestBody).compose(RxSchedulers.applySchedulers());
    }

}
