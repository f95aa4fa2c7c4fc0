package com.elrotia.lite.part.search.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseMVVMViewModel;
import unnamed.SearchPresenter;

/**
 * ViewModel base tying SearchPresenter to the search layout bindings.
 */
public abstract class SearchContract$ViewModel extends BaseMVVMViewModel<SearchPresenter, ViewDataBinding, SearchContract$Model> {

}
