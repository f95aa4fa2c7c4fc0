package com.elrotia.lite.part.main.contract;

import unnamed.BaseViewModel2;
import unnamed.MainQuickActionBinding;
import unnamed.MainQuickActionView;

/**
 * Ties MainQuickActionView, MainQuickActionBinding and the quick action model.
 */
public abstract class MainQuickActionContract$ViewModel extends BaseViewModel2<MainQuickActionView, MainQuickActionBinding, MainQuickActionContract$Model> {
    public abstract void loadShortcuts();
}
