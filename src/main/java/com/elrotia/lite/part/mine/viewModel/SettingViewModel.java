/*
 * Settings view model that adds nothing to its contract's base class.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.part.mine.contract.SettingContract$ViewModel;
import com.elrotia.lite.part.mine.model.SettingModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

@CreateModel(SettingModel.class)
public class SettingViewModel extends SettingContract$ViewModel {
}
