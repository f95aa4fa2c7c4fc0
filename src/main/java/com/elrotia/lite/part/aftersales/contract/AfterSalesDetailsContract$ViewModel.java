package com.elrotia.lite.part.aftersales.contract;

import unnamed.BaseViewModel2;
import unnamed.DetailsView;
import unnamed.ActivityAfterSalesDetailsBinding;

/**
 *     VM  抽象
 */
public abstract class AfterSalesDetailsContract$ViewModel extends BaseViewModel2<DetailsView, ActivityAfterSalesDetailsBinding,
        AfterSalesDetailsContract$Model> {}
