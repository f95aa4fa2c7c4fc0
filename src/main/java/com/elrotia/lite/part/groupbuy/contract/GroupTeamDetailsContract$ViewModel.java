package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseViewModel2;
import unnamed.BindingBase2;
import unnamed.GroupTeamDetailsView;

/**
 * Binds GroupTeamDetailsView to the team details model.
 */
public abstract class GroupTeamDetailsContract$ViewModel extends
    BaseViewModel2<GroupTeamDetailsView, BindingBase2, GroupTeamDetailsContract$Model> {

}
