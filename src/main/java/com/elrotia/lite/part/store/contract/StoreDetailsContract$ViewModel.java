package com.elrotia.lite.part.store.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.StoreDetailsView;
import unnamed.ActivityStoreDetailsBinding;

/**
 * Ties the store details model to its page binding, with StoreDetailsView as the view.
 */
public abstract class StoreDetailsContract$ViewModel extends BaseMVVMViewModel<StoreDetailsView, ActivityStoreDetailsBinding,StoreDetailsContract$Model> {
}
