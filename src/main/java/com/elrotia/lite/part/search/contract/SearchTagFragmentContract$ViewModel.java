/*
 * Empty ViewModel base that ties SearchTagView and FragmentSearchTagBinding to the tag model.
 */
package com.elrotia.lite.part.search.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.FragmentSearchTagBinding;
import unnamed.SearchTagView;

public abstract class SearchTagFragmentContract$ViewModel extends BaseMVVMViewModel<SearchTagView, FragmentSearchTagBinding, SearchTagFragmentContract$Model> {

}
