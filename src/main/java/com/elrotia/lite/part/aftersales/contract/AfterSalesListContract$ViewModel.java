package com.elrotia.lite.part.aftersales.contract;

import unnamed.ActivityAfterSalesListBinding;
import unnamed.BaseViewModel2;

/**
 *     VM  抽象
 */
public abstract class AfterSalesListContract$ViewModel extends BaseViewModel2<Object, ActivityAfterSalesListBinding, AfterSalesListContract$Model> {
}
