package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.GroupBuyHomeView;

/**
 * Pairs GroupBuyHomeView with the home model and adds no members.
 */
public abstract class GroupBuyHomeContract$ViewModel extends
    BaseViewModel2<GroupBuyHomeView, ActivityAccountNicknameBinding, GroupBuyHomeContract$Model> {

}
