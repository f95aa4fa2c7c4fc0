/*
 * Declares one abstract request, requestData, which takes the current item as a string. The base
 * class generics fix the view, binding and model types.
 */
package com.elrotia.lite.part.main.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityMainV2Binding;
import unnamed.MainView;

/**
 * Ties MainView, ActivityMainV2Binding and the MainV2 model.
 */
public abstract class MainV2Contract$ViewModel extends BaseMVVMViewModel<MainView, ActivityMainV2Binding, MainV2Contract$Model> {
    public abstract void requestData(String currentItem);
}
