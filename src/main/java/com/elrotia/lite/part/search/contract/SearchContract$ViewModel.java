package com.elrotia.lite.part.search.contract;

import unnamed.ActivityStoreSearchBinding;
import unnamed.BaseViewModel2;
import unnamed.SearchPresenter;

/**
 * ViewModel base tying SearchPresenter to the store search layout binding.
 */
public abstract class SearchContract$ViewModel extends BaseViewModel2<SearchPresenter, ActivityStoreSearchBinding, SearchContract$Model> {

}
