/*
 * Declares the quick action ViewModel's one load operation. MainQuickActionActivity calls
 * loadShortcuts from onReload, and initView's first load goes through that path too.
 */
package com.elrotia.lite.part.main.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.MainQuickActionBinding;
import unnamed.MainQuickActionView;

/**
 * Ties MainQuickActionView, MainQuickActionBinding and the quick action model.
 */
public abstract class MainQuickActionContract$ViewModel extends BaseMVVMViewModel<MainQuickActionView, MainQuickActionBinding, MainQuickActionContract$Model> {
    public abstract void loadShortcuts();
}
