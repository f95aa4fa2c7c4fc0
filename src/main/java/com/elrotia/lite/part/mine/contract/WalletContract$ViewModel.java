package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.WalletView;

/**
 * Uses the nickname screen's ActivityAccountNicknameBinding rather than a wallet-specific binding.
 */
public abstract class WalletContract$ViewModel extends BaseMVVMViewModel<WalletView,ActivityAccountNicknameBinding,WalletContract$Model> {

}
