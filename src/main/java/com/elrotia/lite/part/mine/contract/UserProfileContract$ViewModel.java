/*
 * Abstract profile view-model; updateProfile takes age, email code and gender as separate values,
 * while the model's update takes a map.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ProfileEditBase;
import unnamed.UserProfileView;

public abstract class UserProfileContract$ViewModel extends BaseMVVMViewModel<UserProfileView, ProfileEditBase, UserProfileContract$Model> {
    public abstract void loadProfile();
    public abstract void updateProfile(int age, String emailCode, int gender);
}
