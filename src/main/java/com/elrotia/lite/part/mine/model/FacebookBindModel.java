/*
 * Reads the current Facebook bind state, and binds a Facebook login to the account by sending the
 * access token, the user id and the profile name.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.FaceBookProfile;
import com.elrotia.lite.bean.FacebookBindBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.FacebookBindContract$Model;

import com.facebook.login.LoginResult;
import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class FacebookBindModel extends FacebookBindContract$Model {
    /**
     * Takes no input and returns FacebookBindBean from getFacebookBindInfo with
     * RxSchedulers.applySchedulers() applied.
     */
    @Override
    public Observable<FacebookBindBean> getFacebookBindInfo() {
        return RetrofitJsonManager.getInstance().apiService.getFacebookBindInfo().compose(RxSchedulers.applySchedulers());
    }

    /**
     * The token and the user id both come from the one AccessToken of the login result, so
     * getAccessToken() must also return non-null.
     */
    @Override
    public Observable<Object> bindFacebookProfile(LoginResult result, FaceBookProfile profile) {
        // Takes two values from result.getAccessToken() and the profile name, so result and profile must be
        // non-null.
        return RetrofitJsonManager.getInstance().apiService.bindFacebook(result.getAccessToken().getToken(), result.getAccessToken().getUserId(), profile.name).compose(RxSchedulers.applySchedulers());
    }

}
