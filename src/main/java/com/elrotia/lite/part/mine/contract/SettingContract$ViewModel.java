package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.SettingBinding;
import unnamed.SettingView;

/**
 * Ties the settings view and binding to the empty settings Model.
 */
public abstract class SettingContract$ViewModel extends BaseViewModel2<SettingView, SettingBinding, SettingContract$Model> {

}
