package com.elrotia.lite.part.aftersales.contract;

import unnamed.ActivityAfterSalesListBinding;
import unnamed.BaseMVVMViewModel;

/**
 *     VM  抽象
 */
public abstract class AfterSalesListContract$ViewModel extends BaseMVVMViewModel<Object, ActivityAfterSalesListBinding, AfterSalesListContract$Model> {
}
