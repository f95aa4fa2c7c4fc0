package com.elrotia.lite.part.aftersales.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.DetailsView;
import unnamed.AfterSalesDetailsBinding;

/**
 *     VM  抽象
 */
public abstract class AfterSalesDetailsContract$ViewModel extends BaseMVVMViewModel<DetailsView, AfterSalesDetailsBinding,
        AfterSalesDetailsContract$Model> {}
