package com.elrotia.lite.part.aftersales.viewmodel;

import com.elrotia.lite.part.aftersales.contract.AfterSalesListContract$ViewModel;

/**
 * View model of the after-sales hub: its tabs are built by the screen, so it adds no calls.
 */
public class AfterSalesListViewModel extends AfterSalesListContract$ViewModel {
}
