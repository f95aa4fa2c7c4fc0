package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.GroupBuyHomeGoodsListView;

/**
 * Ties the tag goods list view to its model and adds no members.
 */
public abstract class GroupBuyHomeGoodsListFragmentContract$ViewModel extends
    BaseViewModel2<GroupBuyHomeGoodsListView, ActivityAccountNicknameBinding, GroupBuyHomeGoodsListFragmentContract$Model> {

}
