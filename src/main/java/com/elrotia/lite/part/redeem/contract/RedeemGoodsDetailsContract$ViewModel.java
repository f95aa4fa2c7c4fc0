package com.elrotia.lite.part.redeem.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.RecentViewBinding;
import unnamed.RedeemGoodsDetailsView;

/**
 * Ties RedeemGoodsDetailsView and the details model contract to the view model.
 */
public abstract class RedeemGoodsDetailsContract$ViewModel extends BaseMVVMViewModel<RedeemGoodsDetailsView, RecentViewBinding, RedeemGoodsDetailsContract$Model> {
}
