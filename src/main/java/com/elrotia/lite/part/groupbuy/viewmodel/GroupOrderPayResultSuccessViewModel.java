package com.elrotia.lite.part.groupbuy.viewmodel;

import com.elrotia.lite.part.groupbuy.contract.GroupOrderPayResultSuccessContract$ViewModel;

/**
 * The paid group order: the screen shares the team itself, so this adds nothing to the contract.
 */
public class GroupOrderPayResultSuccessViewModel extends GroupOrderPayResultSuccessContract$ViewModel {
}
