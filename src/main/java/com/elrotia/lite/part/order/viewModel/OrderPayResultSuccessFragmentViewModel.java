package com.elrotia.lite.part.order.viewModel;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.order.contract.OrderPayResultSuccessFragmentContract$ViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The paid bill: how many orders it paid, and its goods (for the recommendations).
 */
public class OrderPayResultSuccessFragmentViewModel extends OrderPayResultSuccessFragmentContract$ViewModel {

    /**
     * One sale order a store of the bill.
     */
    public int getPaidOrderCount(OrderPendingPaymentDetailsBean details) {
        return details.stores == null ? 0 : details.stores.size();
    }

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
}
