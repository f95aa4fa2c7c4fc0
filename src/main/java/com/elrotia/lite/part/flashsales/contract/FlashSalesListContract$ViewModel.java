/*
 * View model contract for the flash sale list screen, typed to FlashSalesListView and its model,
 * with no members.
 */
package com.elrotia.lite.part.flashsales.contract;

import unnamed.BaseView;
import unnamed.BaseMVVMViewModel;
import unnamed.FlashSalesListView;

public abstract class FlashSalesListContract$ViewModel extends BaseMVVMViewModel<FlashSalesListView, BaseView, FlashSalesListContract$Model> {
}
