package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase2;
import unnamed.GroupBuyHomeView;

/**
 * Pairs GroupBuyHomeView with the home model and adds no members.
 */
public abstract class GroupBuyHomeContract$ViewModel extends
    BaseMVVMViewModel<GroupBuyHomeView, BindingBase2, GroupBuyHomeContract$Model> {

}
