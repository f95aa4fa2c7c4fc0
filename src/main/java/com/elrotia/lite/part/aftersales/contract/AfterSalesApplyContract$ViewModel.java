package com.elrotia.lite.part.aftersales.contract;

import unnamed.BaseViewModel2;
import unnamed.AfterSalesApplyView;
import unnamed.FragmentAfterSalesDetailsBinding;

/**
 *     VM  抽象
 */
public abstract class AfterSalesApplyContract$ViewModel
        extends BaseViewModel2<AfterSalesApplyView, FragmentAfterSalesDetailsBinding, AfterSalesApplyContract$Model> {}
