/*
 * Passes status and params straight to getPaidOrders; page is not used here, so any paging must
 * already be in params. Unlike the models that compose RxSchedulers, it returns the service
 * Observable untouched, leaving threading to the subscriber.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderListFragmentContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class OrderListFragmentModel extends OrderListFragmentContract$Model {

    @Override
    public Observable getOrderList(Map<String, Object> params, int page, String status) {
        return RetrofitJsonManager.getInstance().apiService
                .getPaidOrders(status, params);
    }
}
