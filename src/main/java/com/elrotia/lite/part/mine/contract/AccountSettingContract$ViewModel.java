/*
 * Abstract account-settings view-model; uploadAvatar accepts a String, whereas the model's
 * uploadProfile takes a MultipartBody.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.AccountSettingBinding;
import unnamed.AccountSettingView;
import unnamed.BaseMVVMViewModel;

public abstract class AccountSettingContract$ViewModel extends BaseMVVMViewModel<AccountSettingView, AccountSettingBinding, AccountSettingContract$Model> {
    public abstract void uploadAvatar(String avatarFile);
}
