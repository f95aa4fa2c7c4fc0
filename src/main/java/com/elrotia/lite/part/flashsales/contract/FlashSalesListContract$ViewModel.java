package com.elrotia.lite.part.flashsales.contract;

import unnamed.BaseView;
import unnamed.BaseViewModel2;
import unnamed.FlashSalesListView;

/**
 * Ties the flash sales list presenter to the flash sale times model.
 */
public abstract class FlashSalesListContract$ViewModel extends BaseViewModel2<FlashSalesListView, BaseView, FlashSalesListContract$Model> {
}
