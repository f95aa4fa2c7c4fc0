package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase2;
import unnamed.GroupTeamDetailsView;

/**
 * Binds GroupTeamDetailsView to the team details model.
 */
public abstract class GroupTeamDetailsContract$ViewModel extends
    BaseMVVMViewModel<GroupTeamDetailsView, BindingBase2, GroupTeamDetailsContract$Model> {

}
