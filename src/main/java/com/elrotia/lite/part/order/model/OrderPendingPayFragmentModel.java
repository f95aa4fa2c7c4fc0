/*
 * Passes postMap unchanged to getPendingPayments; status is not sent, so any status filter has to
 * be inside postMap. The raw service Observable is returned with no schedulers applied.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderOrderPendingPayFragmentContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class OrderPendingPayFragmentModel extends OrderOrderPendingPayFragmentContract$Model {
    @Override
    public Observable getPendingPayOrders(Map<String, Object> postMap, int status) {
        return RetrofitJsonManager.getInstance().apiService
                .getPendingPayments(postMap);
    }
}
