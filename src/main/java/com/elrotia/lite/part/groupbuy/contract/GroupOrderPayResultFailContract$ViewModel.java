package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.GroupPaymentPresenter;

/**
 * The view is a GroupPaymentPresenter, which the fail fragment implements to handle its buttons.
 */
public abstract class GroupOrderPayResultFailContract$ViewModel extends
    BaseViewModel2<GroupPaymentPresenter, ActivityAccountNicknameBinding, GroupOrderPayResultFailContract$Model> {

}
