package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityAccountNicknameBinding;

/**
 * The view type is Object, so no view callbacks are typed for this screen.
 */
public abstract class GroupDetailsContract$ViewModel extends
    BaseViewModel2<Object, ActivityAccountNicknameBinding, GroupDetailsContract$Model> {

}
