/*
 * Loads and updates the user's profile through the model, and both paths end in view.showProfile
 * with the profile the server returned.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.UserInfo;
import com.elrotia.lite.part.mine.contract.UserProfileContract$ViewModel;
import com.elrotia.lite.part.mine.model.UserProfileModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.ResponseObserver;

@CreateModel(UserProfileModel.class)
public class UserProfileViewModel extends UserProfileContract$ViewModel {
    @Override
    public void loadProfile() {
        model.getProfile().subscribe(new ResponseObserver<UserInfo.ProfileBean>(false, this) {

            @Override
            public void _onNext(UserInfo.ProfileBean profileBean) {
                view.showProfile(profileBean);
            }
        });
    }

    @Override
    public void updateProfile(int age, String emailCode, int gender) {
        // Builds the request with the keys age, email and gender, putting emailCode under email
        // and boxing the two ints, so age 30 and gender 1 are sent as Integer values.
        Map<String, Object> profileMap = new HashMap<>();
        profileMap.put("age", age);
        profileMap.put("email", emailCode);
        profileMap.put("gender", gender);

        model.updateProfile(profileMap).subscribe(new ResponseObserver<UserInfo.ProfileBean>(true, this) {
            @Override
            public void _onNext(UserInfo.ProfileBean profileBean) {
                view.showProfile(profileBean);
            }
        });
    }
}
