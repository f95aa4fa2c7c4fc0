/*
 * Category ViewModel contract tied to CategoryFragmentView. Subclasses implement loadCategories,
 * whose flag marks a refresh of the categories.
 */
package com.elrotia.lite.part.main.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.CategoryFragmentView;
import unnamed.CategoryFragmentBinding;

public abstract class CategoryFragmentContract$ViewModel extends BaseMVVMViewModel<CategoryFragmentView, CategoryFragmentBinding, CategoryFragmentContract$Model> {
    public abstract void loadCategories(boolean isRefreshCategory);
}
