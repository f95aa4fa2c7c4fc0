package com.elrotia.lite.part.goods.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityCategoryBinding;
import unnamed.GoodsCategoryView;

/**
 * Ties the all-categories page, its ActivityCategoryBinding and the categories model.
 */
public abstract class GoodsCategorysContract$ViewModel extends BaseMVVMViewModel<GoodsCategoryView, ActivityCategoryBinding, GoodsCategorysContract$Model> {
}
