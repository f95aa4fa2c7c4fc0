/*
 * Abstract view model for group details; its view type is Object, so it requires no particular
 * view interface.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;

public abstract class GroupDetailsContract$ViewModel extends
    BaseMVVMViewModel<Object, ActivityAccountNicknameBinding, GroupDetailsContract$Model> {

}
