package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase2;
import unnamed.AccountNicknameView;

/**
 * Uses AccountNicknameView and the generic BindingBase2 rather than a screen-specific binding.
 */
public abstract class AccountNicknameContract$ViewModel extends BaseMVVMViewModel<AccountNicknameView,BindingBase2,AccountNicknameContract$Model> {
    public abstract void updateNickname(String nickname);
}
