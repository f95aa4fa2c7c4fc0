package com.elrotia.lite.part.aftersales.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.DetailsView;
import unnamed.ActivityAfterSalesDetailsBinding;

/**
 *     VM  抽象
 */
public abstract class AfterSalesDetailsContract$ViewModel extends BaseMVVMViewModel<DetailsView, ActivityAfterSalesDetailsBinding,
        AfterSalesDetailsContract$Model> {}
