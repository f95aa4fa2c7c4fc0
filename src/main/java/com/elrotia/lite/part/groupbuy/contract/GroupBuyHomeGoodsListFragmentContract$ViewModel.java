package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase2;
import unnamed.GroupBuyHomeGoodsListView;

/**
 * Ties the tag goods list view to its model and adds no members.
 */
public abstract class GroupBuyHomeGoodsListFragmentContract$ViewModel extends
    BaseMVVMViewModel<GroupBuyHomeGoodsListView, BindingBase2, GroupBuyHomeGoodsListFragmentContract$Model> {

}
