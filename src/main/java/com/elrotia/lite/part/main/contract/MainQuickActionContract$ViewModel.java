package com.elrotia.lite.part.main.contract;

import unnamed.BaseViewModel2;
import unnamed.ContractBinding;
import unnamed.MainQuickActionView;

/**
 * Ties MainQuickActionView, ContractBinding and the quick action model.
 */
public abstract class MainQuickActionContract$ViewModel extends BaseViewModel2<MainQuickActionView, ContractBinding, MainQuickActionContract$Model> {
}
