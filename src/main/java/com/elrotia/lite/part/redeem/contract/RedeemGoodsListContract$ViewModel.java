package com.elrotia.lite.part.redeem.contract;

import unnamed.BaseViewModel2;
import unnamed.RecentViewBinding;

/**
 * The state type is Object here, unlike RedeemGoodsState in the details contract.
 */
public abstract class RedeemGoodsListContract$ViewModel extends BaseViewModel2<Object, RecentViewBinding, RedeemGoodsListContract$Model> {
}
