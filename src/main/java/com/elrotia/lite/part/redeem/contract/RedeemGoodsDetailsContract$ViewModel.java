package com.elrotia.lite.part.redeem.contract;

import unnamed.BaseViewModel2;
import unnamed.RecentViewBinding;
import unnamed.RedeemGoodsState;

/**
 * Ties RedeemGoodsState and the details model contract to the view model.
 */
public abstract class RedeemGoodsDetailsContract$ViewModel extends BaseViewModel2<RedeemGoodsState, RecentViewBinding, RedeemGoodsDetailsContract$Model> {
}
