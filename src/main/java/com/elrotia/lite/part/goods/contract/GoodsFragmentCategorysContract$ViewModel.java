package com.elrotia.lite.part.goods.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseMVVMViewModel;
import unnamed.GoodsCategoryFragmentView;

/**
 * Ties the goods category page of one sub-category, its binding and the categories model.
 */
public abstract class GoodsFragmentCategorysContract$ViewModel extends BaseMVVMViewModel<GoodsCategoryFragmentView, ViewDataBinding, GoodsFragmentCategorysContract$Model> {
}
