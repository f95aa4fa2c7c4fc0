package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.FlashSalesView;

/**
 * Uses FlashSalesView as its view type, so this screen shares the flash-sale view callbacks.
 */
public abstract class GroupBuyGoodsDetailsContract$ViewModel extends
    BaseViewModel2<FlashSalesView, ActivityAccountNicknameBinding, GroupBuyGoodsDetailsContract$Model> {

}
