package com.elrotia.lite.part.goods.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase3;
import unnamed.CountViewModel;

/**
 * Ties the all-categories page, its BindingBase3 and the categories model.
 */
public abstract class GoodsCategorysContract$ViewModel extends BaseMVVMViewModel<CountViewModel, BindingBase3, GoodsCategorysContract$Model> {
}
