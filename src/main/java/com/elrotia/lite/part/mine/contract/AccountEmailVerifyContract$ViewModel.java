package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.part.mine.viewModel.BaseBindAccountViewModel;

import unnamed.AccountEmailVerifyView;

/**
 * Pairs AccountEmailVerifyView with the email Model. It adds the email check.
 */
public abstract class AccountEmailVerifyContract$ViewModel extends BaseBindAccountViewModel<AccountEmailVerifyView,AccountEmailVerifyContract$Model> {
    public abstract void verifyEmail(java.util.Map<String, Object> parms);
}
