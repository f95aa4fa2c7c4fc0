/*
 * Abstract view model type tying GroupTeamDetailsView and ActivityAccountNicknameBinding to the
 * team details Model.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.GroupTeamDetailsView;

public abstract class GroupTeamDetailsContract$ViewModel extends
    BaseMVVMViewModel<GroupTeamDetailsView, ActivityAccountNicknameBinding, GroupTeamDetailsContract$Model> {

}
