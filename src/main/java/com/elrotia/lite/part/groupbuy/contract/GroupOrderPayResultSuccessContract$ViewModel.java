/*
 * Abstract view model for the payment-success screen; its view type is ShareActionListener, and
 * its model is the empty success Model.
 */
package com.elrotia.lite.part.groupbuy.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;
import unnamed.ShareActionListener;

public abstract class GroupOrderPayResultSuccessContract$ViewModel extends
    BaseMVVMViewModel<ShareActionListener, ActivityAccountNicknameBinding, GroupOrderPayResultSuccessContract$Model> {

}
