/*
 * Abstract settings view-model binding SettingView, SettingBinding and the empty settings model,
 * declaring no members.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.SettingBinding;
import unnamed.SettingView;

public abstract class SettingContract$ViewModel extends BaseMVVMViewModel<SettingView, SettingBinding, SettingContract$Model> {

}
