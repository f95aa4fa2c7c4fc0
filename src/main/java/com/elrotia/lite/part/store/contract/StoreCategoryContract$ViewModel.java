package com.elrotia.lite.part.store.contract;

import unnamed.BaseViewModel2;
import unnamed.ListFragmentBinding;

/**
 * Ties the category model to a refresh-list binding; the view type is left as Object.
 */
public abstract class StoreCategoryContract$ViewModel extends BaseViewModel2<Object, ListFragmentBinding,StoreCategoryContract$Model> {
}
