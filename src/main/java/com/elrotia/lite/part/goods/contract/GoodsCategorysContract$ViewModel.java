package com.elrotia.lite.part.goods.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityCategoryBinding;
import unnamed.CountViewModel;

/**
 * Ties the all-categories page, its ActivityCategoryBinding and the categories model.
 */
public abstract class GoodsCategorysContract$ViewModel extends BaseViewModel2<CountViewModel, ActivityCategoryBinding, GoodsCategorysContract$Model> {
}
