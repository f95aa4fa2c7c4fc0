package com.elrotia.lite.part.search.contract;

import unnamed.SearchListBindingBase;
import unnamed.BaseMVVMViewModel;
import unnamed.SearchListPresenter;

/**
 * Result list ViewModel base, over the result list layout binding.
 */
public abstract class SearchResultListFragmentContract$ViewModel extends BaseMVVMViewModel<SearchListPresenter, SearchListBindingBase, SearchResultListFragmentContract$Model> {

}
