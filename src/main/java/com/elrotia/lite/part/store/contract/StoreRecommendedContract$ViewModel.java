package com.elrotia.lite.part.store.contract;

import unnamed.BaseViewModel2;
import unnamed.ListFragmentBinding;

/**
 * Ties the recommended model to a refresh-list binding; the view type is left as Object.
 */
public abstract class StoreRecommendedContract$ViewModel extends BaseViewModel2<Object, ListFragmentBinding,StoreRecommendedContract$Model> {
}
