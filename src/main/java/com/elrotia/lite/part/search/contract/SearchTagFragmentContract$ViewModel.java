package com.elrotia.lite.part.search.contract;

import unnamed.BaseViewModel2;
import unnamed.FragmentSearchTagBinding;
import unnamed.SearchTagView;

/**
 * ViewModel base tying the tag presenter to the tag fragment binding.
 */
public abstract class SearchTagFragmentContract$ViewModel extends BaseViewModel2<SearchTagView, FragmentSearchTagBinding, SearchTagFragmentContract$Model> {

}
