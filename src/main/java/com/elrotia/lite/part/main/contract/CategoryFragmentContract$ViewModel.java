package com.elrotia.lite.part.main.contract;

import unnamed.BaseViewModel2;
import unnamed.CategoryFragmentView;
import unnamed.ContractBinding;

/**
 * Ties the category view, contract binding and category model together.
 */
public abstract class CategoryFragmentContract$ViewModel extends BaseViewModel2<CategoryFragmentView, ContractBinding, CategoryFragmentContract$Model> {
}
