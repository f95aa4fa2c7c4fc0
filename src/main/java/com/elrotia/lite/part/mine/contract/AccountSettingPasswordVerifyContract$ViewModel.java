package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.part.mine.viewModel.BaseBindAccountViewModel;

import unnamed.AccountSettingPasswordView;

/**
 * Pairs AccountSettingPasswordView with the password Model. It adds the password check.
 */
public abstract class AccountSettingPasswordVerifyContract$ViewModel extends BaseBindAccountViewModel<AccountSettingPasswordView,AccountSettingPasswordVerifyContract$Model> {
    public abstract void verifyPassword(java.util.Map<String, Object> requestMap);
}
