package com.elrotia.lite.part.search.contract;

import unnamed.SearchListBindingBase;
import unnamed.BaseViewModel2;
import unnamed.SearchListPresenter;

/**
 * Result list ViewModel base, over the result list layout binding.
 */
public abstract class SearchResultListFragmentContract$ViewModel extends BaseViewModel2<SearchListPresenter, SearchListBindingBase, SearchResultListFragmentContract$Model> {

}
