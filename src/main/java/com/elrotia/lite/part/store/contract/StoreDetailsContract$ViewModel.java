package com.elrotia.lite.part.store.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.CouponPresenter;
import unnamed.StoreDetailsBinding;

/**
 * Ties the store details model to its page binding, with CouponPresenter as the view.
 */
public abstract class StoreDetailsContract$ViewModel extends BaseMVVMViewModel<CouponPresenter, StoreDetailsBinding,StoreDetailsContract$Model> {
}
