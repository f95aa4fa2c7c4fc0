package com.elrotia.lite.part.store.contract;

import unnamed.BaseViewModel2;
import unnamed.CouponPresenter;
import unnamed.ActivityStoreDetailsBinding;

/**
 * Ties the store details model to its page binding, with CouponPresenter as the view.
 */
public abstract class StoreDetailsContract$ViewModel extends BaseViewModel2<CouponPresenter, ActivityStoreDetailsBinding,StoreDetailsContract$Model> {
}
