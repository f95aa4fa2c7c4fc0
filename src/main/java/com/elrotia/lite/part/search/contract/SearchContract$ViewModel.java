package com.elrotia.lite.part.search.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseViewModel2;
import unnamed.SearchPresenter;

/**
 * ViewModel base tying SearchPresenter to the search layout bindings.
 */
public abstract class SearchContract$ViewModel extends BaseViewModel2<SearchPresenter, ViewDataBinding, SearchContract$Model> {

}
