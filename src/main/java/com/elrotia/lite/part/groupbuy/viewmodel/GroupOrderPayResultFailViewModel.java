package com.elrotia.lite.part.groupbuy.viewmodel;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.manager.PayManager;
import com.elrotia.lite.part.groupbuy.contract.GroupOrderPayResultFailContract$ViewModel;

/**
 * The failed payment of a group order: paying its bill again.
 */
public class GroupOrderPayResultFailViewModel extends GroupOrderPayResultFailContract$ViewModel {

    public void payAgain(FragmentActivity activity, long billId) {
        PayManager.getInstance().toPay(activity, billId, this);
    }
}
