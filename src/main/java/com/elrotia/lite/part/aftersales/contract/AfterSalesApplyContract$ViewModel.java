package com.elrotia.lite.part.aftersales.contract;

import unnamed.BaseViewModel2;
import unnamed.LoadingView2;
import unnamed.FragmentAfterSalesDetailsBinding;

/**
 *     VM  抽象
 */
public abstract class AfterSalesApplyContract$ViewModel
        extends BaseViewModel2<LoadingView2, FragmentAfterSalesDetailsBinding, AfterSalesApplyContract$Model> {}
