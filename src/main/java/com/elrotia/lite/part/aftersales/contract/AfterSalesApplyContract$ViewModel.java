package com.elrotia.lite.part.aftersales.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.AfterSalesApplyView;
import unnamed.FragmentAfterSalesDetailsBinding;

/**
 *     VM  抽象
 */
public abstract class AfterSalesApplyContract$ViewModel
        extends BaseMVVMViewModel<AfterSalesApplyView, FragmentAfterSalesDetailsBinding, AfterSalesApplyContract$Model> {}
