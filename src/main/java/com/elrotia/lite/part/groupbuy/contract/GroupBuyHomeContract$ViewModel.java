/*
 * Abstract view model type tying GroupBuyHomeView and ActivityAccountNicknameBinding to the
 * group-buy home screen's Model.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.GroupBuyHomeView;

public abstract class GroupBuyHomeContract$ViewModel extends
    BaseMVVMViewModel<GroupBuyHomeView, ActivityAccountNicknameBinding, GroupBuyHomeContract$Model> {

}
