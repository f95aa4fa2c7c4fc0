/*
 * View model contract for the flash sales fragment, typed to its model and adding no members.
 */
package com.elrotia.lite.part.flashsales.contract;

import unnamed.BaseView;
import unnamed.BaseMVVMViewModel;

public abstract class FlashSalesFragmentContract$ViewModel extends BaseMVVMViewModel<Object, BaseView, FlashSalesFragmentContract$Model> {
}
