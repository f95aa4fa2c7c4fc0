/*
 * Drives a Facebook account binding screen. bindFacebookAccount loads the current bind state from
 * the model and gives the view a FacebookBindBean. loginWithFacebook runs the Facebook login
 * through ShareLoginManager and, once it succeeds, sends the login result and profile to the model
 * to bind them, then reports success to the view.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.facebook.FacebookException;
import com.elrotia.lite.bean.FaceBookProfile;
import com.elrotia.lite.bean.FacebookBindBean;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.mine.contract.FacebookBindContract$ViewModel;
import com.elrotia.lite.part.mine.model.FacebookBindModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.LoginListener;
import com.facebook.login.LoginResult;
import unnamed.ResponseObserver;

@CreateModel(FacebookBindModel.class)
public class FacebookBindViewModel extends FacebookBindContract$ViewModel {

    @Override
    public void bindFacebookAccount() {
        view.showLoading("");
        model.getFacebookBindInfo().subscribe(new ResponseObserver<FacebookBindBean>(false, this) {
            @Override
            public void _onError(String msg, int errCode) {
                super._onError(msg, errCode);
                // A failed lookup still produces a bean, built with false as its first argument,
                // so onDataLoaded is reached on both the success and the error path.
                view.onDataLoaded(new FacebookBindBean(false, "xxxxxxxxxxxxxxxxxxxxxx", ""));
            }

            @Override
            public void _onNext(FacebookBindBean facebookBindBean) {
                view.onDataLoaded(facebookBindBean);
            }
        });
    }

    @Override
    public void loginWithFacebook() {
        ShareLoginManager.getInstance().loginToFacebookProfile(new LoginListener() {
            @Override
            public void onSuccess(LoginResult loginResult, FaceBookProfile faceBookProfile) {
                // The bind request starts only after login succeeds. The LoginResult and the
                // profile are both kept in the closure, so the view gets the same pair once the
                // server accepts the bind.
                model.bindFacebookProfile(loginResult, faceBookProfile)
                        .subscribe(new ResponseObserver<Object>(true, FacebookBindViewModel.this) {
                            @Override
                            public void _onError(String msg, int errCode) {
                                super._onError(msg, errCode);
                            }

                            @Override
                            public void _onNext(Object o) {
                                view.onFacebookBindSuccess(loginResult, faceBookProfile);
                            }
                        });
            }

            @Override
            public void onError(FacebookException error) {

            }
        });
    }
}
