/*
 * Abstract view model type tying GroupBuyHomeGoodsListView and ActivityAccountNicknameBinding to
 * the tag goods list Model.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.GroupBuyHomeGoodsListView;

public abstract class GroupBuyHomeGoodsListFragmentContract$ViewModel extends
    BaseMVVMViewModel<GroupBuyHomeGoodsListView, ActivityAccountNicknameBinding, GroupBuyHomeGoodsListFragmentContract$Model> {

}
