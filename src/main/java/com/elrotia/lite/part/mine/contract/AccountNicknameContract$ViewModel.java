package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase2;
import unnamed.Presenter;

/**
 * Uses the generic Presenter and BindingBase2 rather than a screen-specific view and binding.
 */
public abstract class AccountNicknameContract$ViewModel extends BaseMVVMViewModel<Presenter,BindingBase2,AccountNicknameContract$Model> {
    public abstract void updateNickname(String nickname);
}
