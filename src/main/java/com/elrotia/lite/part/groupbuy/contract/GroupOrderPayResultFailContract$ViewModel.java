package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase2;
import unnamed.GroupPaymentPresenter;

/**
 * The view is a GroupPaymentPresenter, which the fail fragment implements to handle its buttons.
 */
public abstract class GroupOrderPayResultFailContract$ViewModel extends
    BaseMVVMViewModel<GroupPaymentPresenter, BindingBase2, GroupOrderPayResultFailContract$Model> {

}
