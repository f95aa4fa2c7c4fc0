package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.WalletView;

/**
 * Uses the nickname screen's ActivityAccountNicknameBinding rather than a wallet-specific binding.
 */
public abstract class WalletContract$ViewModel extends BaseViewModel2<WalletView,ActivityAccountNicknameBinding,WalletContract$Model> {

}
