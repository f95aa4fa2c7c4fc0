/*
 * Abstract Facebook view-model pairing FacebookBindView and FacebookBindBinding with the Facebook
 * model; its login and bind actions take no arguments.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.FacebookBindBinding;
import unnamed.FacebookBindView;

public abstract class FacebookBindContract$ViewModel extends BaseMVVMViewModel<FacebookBindView, FacebookBindBinding, FacebookBindContract$Model> {
    public abstract void bindFacebookAccount();
    public abstract void loginWithFacebook();
}
