package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.GroupTeamDetailsView;

/**
 * Binds GroupTeamDetailsView to the team details model.
 */
public abstract class GroupTeamDetailsContract$ViewModel extends
    BaseViewModel2<GroupTeamDetailsView, ActivityAccountNicknameBinding, GroupTeamDetailsContract$Model> {

}
