package com.elrotia.lite.part.redeem.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.RecentViewBinding;

/**
 * The state type is Object here, unlike RedeemGoodsDetailsView in the details contract.
 */
public abstract class RedeemGoodsListContract$ViewModel extends BaseMVVMViewModel<Object, RecentViewBinding, RedeemGoodsListContract$Model> {
}
