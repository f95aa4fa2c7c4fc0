package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.part.mine.viewModel.BaseBindAccountViewModel;

import unnamed.AccountSettingPasswordView;

/**
 * Pairs AccountSettingPasswordView with the password Model. It adds no members of its own.
 */
public abstract class AccountSettingPasswordVerifyContract$ViewModel extends BaseBindAccountViewModel<AccountSettingPasswordView,AccountSettingPasswordVerifyContract$Model> {

}
