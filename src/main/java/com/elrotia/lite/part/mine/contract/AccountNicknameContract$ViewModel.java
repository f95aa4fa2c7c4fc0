package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.Presenter;

/**
 * Uses the generic Presenter rather than a screen-specific view, and the nickname screen's binding ActivityAccountNicknameBinding.
 */
public abstract class AccountNicknameContract$ViewModel extends BaseViewModel2<Presenter,ActivityAccountNicknameBinding,AccountNicknameContract$Model> {
    public abstract void updateNickname(String nickname);
}
