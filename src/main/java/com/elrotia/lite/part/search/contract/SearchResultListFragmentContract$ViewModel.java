package com.elrotia.lite.part.search.contract;

import unnamed.ActivityStoreSearchBinding;
import unnamed.BaseViewModel2;
import unnamed.SearchListPresenter;

/**
 * Result list ViewModel base. It shares the store search layout binding type.
 */
public abstract class SearchResultListFragmentContract$ViewModel extends BaseViewModel2<SearchListPresenter, ActivityStoreSearchBinding, SearchResultListFragmentContract$Model> {

}
