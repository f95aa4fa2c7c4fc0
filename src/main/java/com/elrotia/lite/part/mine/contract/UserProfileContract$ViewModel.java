package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.UserProfileBinding;
import unnamed.UserProfileView;

/**
 * Ties the profile view and binding to the profile Model.
 */
public abstract class UserProfileContract$ViewModel extends BaseViewModel2<UserProfileView, UserProfileBinding, UserProfileContract$Model> {

}
