package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.part.mine.viewModel.BaseBindAccountViewModel;

import unnamed.AccountPhoneVerifyView;

/**
 * Pairs AccountPhoneVerifyView with the phone Model. It adds no members of its own.
 */
public abstract class AccountPhoneVerifyContract$ViewModel extends BaseBindAccountViewModel<AccountPhoneVerifyView,AccountPhoneVerifyContract$Model> {

}
