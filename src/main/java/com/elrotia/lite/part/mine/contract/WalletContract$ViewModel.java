package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase2;
import unnamed.WalletView;

/**
 * Uses the generic BindingBase2 rather than a wallet-specific binding.
 */
public abstract class WalletContract$ViewModel extends BaseMVVMViewModel<WalletView,BindingBase2,WalletContract$Model> {

}
