/*
 * Abstract view model for the payment-failed screen; its view type is GroupPaymentPresenter, which
 * the pay-fail fragment implements for its button callbacks.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.GroupPaymentPresenter;

public abstract class GroupOrderPayResultFailContract$ViewModel extends
    BaseMVVMViewModel<GroupPaymentPresenter, ActivityAccountNicknameBinding, GroupOrderPayResultFailContract$Model> {

}
