package com.elrotia.lite.part.main.contract;

import unnamed.BaseViewModel2;
import unnamed.CategoryFragmentView;
import unnamed.CategoryFragmentBinding;

/**
 * Ties the category view, contract binding and category model together.
 */
public abstract class CategoryFragmentContract$ViewModel extends BaseViewModel2<CategoryFragmentView, CategoryFragmentBinding, CategoryFragmentContract$Model> {
    public abstract void loadCategories(boolean isRefreshCategory);
}
