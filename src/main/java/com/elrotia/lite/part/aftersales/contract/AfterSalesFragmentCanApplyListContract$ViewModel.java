package com.elrotia.lite.part.aftersales.contract;

import unnamed.BaseViewModel2;
import unnamed.ListFragmentBinding;

/**
 *     VM  抽象
 */
public abstract class AfterSalesFragmentCanApplyListContract$ViewModel
        extends BaseViewModel2<Object, ListFragmentBinding, AfterSalesFragmentCanApplyListContract$Model> {}
