package com.elrotia.lite.part.main.contract;

import unnamed.BaseViewModel2;
import unnamed.MainV2Binding;
import unnamed.MainView;

/**
 * Ties MainView, MainV2Binding and the MainV2 model.
 */
public abstract class MainV2Contract$ViewModel extends BaseViewModel2<MainView, MainV2Binding, MainV2Contract$Model> {
}
