/*
 * Pairs the recommended model with the shared list-fragment binding, leaving the view type as
 * Object.
 */
package com.elrotia.lite.part.store.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ListFragmentBinding;

public abstract class StoreRecommendedContract$ViewModel extends BaseMVVMViewModel<Object, ListFragmentBinding,StoreRecommendedContract$Model> {
}
