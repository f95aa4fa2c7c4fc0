package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.AccountNicknameView;

/**
 * Uses the screen-specific AccountNicknameView, and the nickname screen's binding ActivityAccountNicknameBinding.
 */
public abstract class AccountNicknameContract$ViewModel extends BaseMVVMViewModel<AccountNicknameView,ActivityAccountNicknameBinding,AccountNicknameContract$Model> {
    public abstract void updateNickname(String nickname);
}
