package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseViewModel2;
import unnamed.BindingBase2;
import unnamed.GroupBuyHomeView;

/**
 * Pairs GroupBuyHomeView with the home model and adds no members.
 */
public abstract class GroupBuyHomeContract$ViewModel extends
    BaseViewModel2<GroupBuyHomeView, BindingBase2, GroupBuyHomeContract$Model> {

}
