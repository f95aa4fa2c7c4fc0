package com.elrotia.lite.part.goods.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase3;
import unnamed.GoodsCategoryView;

/**
 * Ties the all-categories page, its BindingBase3 and the categories model.
 */
public abstract class GoodsCategorysContract$ViewModel extends BaseMVVMViewModel<GoodsCategoryView, BindingBase3, GoodsCategorysContract$Model> {
}
