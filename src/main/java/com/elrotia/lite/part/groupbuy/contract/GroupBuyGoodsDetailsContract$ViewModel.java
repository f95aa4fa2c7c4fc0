/*
 * Abstract view model type for the group-buy goods detail screen, tying FlashSalesView and
 * ActivityAccountNicknameBinding to the detail-screen Model.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.FlashSalesView;

public abstract class GroupBuyGoodsDetailsContract$ViewModel extends
    BaseMVVMViewModel<FlashSalesView, ActivityAccountNicknameBinding, GroupBuyGoodsDetailsContract$Model> {

}
