package com.elrotia.lite.part.order.viewModel;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.manager.PayManager;
import com.elrotia.lite.part.order.contract.OrderPayResultFailFragmentContract$ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The failed payment: the bill's goods (for the recommendations) and paying the bill again.
 */
public class OrderPayResultFailFragmentViewModel extends OrderPayResultFailFragmentContract$ViewModel {

    /**
     * The sku ids of every line of the bill, store by store.
     */
    public Long[] getSkuIds(OrderPendingPaymentDetailsBean details) {
        List<Long> ids = new ArrayList<>();
        if (details.stores != null) {
            for (StoresBean store : details.stores) {
                for (GoodsInfo item : store.items) {
                    ids.add(item.skuId);
                }
            }
        }
        return ids.toArray(new Long[0]);
    }

    /**
     * Opens the payment page of the same bill again.
     */
    public void payAgain(FragmentActivity activity, long billId) {
        PayManager.getInstance().toPay(activity, billId, this);
    }
}
