package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.part.mine.viewModel.BaseBindAccountViewModel;

import unnamed.AccountEmailVerifyView;

/**
 * Pairs AccountEmailVerifyView with the email Model. It adds no members of its own.
 */
public abstract class AccountEmailVerifyContract$ViewModel extends BaseBindAccountViewModel<AccountEmailVerifyView,AccountEmailVerifyContract$Model> {

}
