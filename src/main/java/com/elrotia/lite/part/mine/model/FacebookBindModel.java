package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.FaceBookProfile;
import com.elrotia.lite.bean.FacebookBindBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.FacebookBindContract;

import unnamed.no0;
import unnamed.RxSchedulers;
import unnamed.sv2;

/**
 * Reads the Facebook binding state and binds a Facebook account.
 */
public class FacebookBindModel extends FacebookBindContract.Model {
    @Override
    public sv2<FacebookBindBean> getFacebookBindInfo() {
        return RetrofitJsonManager.getInstance().apiService.getFacebookBindInfo().h(RxSchedulers.applySchedulers());
    }

    @Override
    public sv2<Object> bindFacebookProfile(no0 result, FaceBookProfile profile) {
        // Takes two values from result.a() and the profile name, so result and profile must be
        // non-null.
        return RetrofitJsonManager.getInstance().apiService.bindFacebook(result.a().q(), result.a().r(), profile.name).h(RxSchedulers.applySchedulers());
    }

}
