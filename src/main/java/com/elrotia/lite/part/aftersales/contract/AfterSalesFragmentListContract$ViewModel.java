package com.elrotia.lite.part.aftersales.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ListFragmentBinding;

/**
 *     VM  抽象
 */
public abstract class AfterSalesFragmentListContract$ViewModel
        extends BaseMVVMViewModel<Object, ListFragmentBinding, AfterSalesFragmentListContract$Model> {}
