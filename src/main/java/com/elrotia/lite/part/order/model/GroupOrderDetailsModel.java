/*
 * Supplies group-order data to its contract's presenter. Each call goes to the API service held by
 * the RetrofitJsonManager singleton, and RxSchedulers.applySchedulers() is composed onto the
 * result, so callers get an Observable whose threads are already set.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.GroupOrderDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.GroupOrderDetailsContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class GroupOrderDetailsModel extends GroupOrderDetailsContract$Model {
    @Override
    public Observable<GroupOrderDetailsBean> getGroupOrderDetails(long salesOrderId) {
        return RetrofitJsonManager.getInstance().getApiService().getGroupOrderDetails(salesOrderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<Object> updateGroupOrder(int status, String fail_reason, long sales_order_id, long second) {
        // This goes through updateBillOrder with second as its id. It is the same endpoint that
        // OrderPendingPaymentDetailsModel.confirmPendingPayment uses.
        return RetrofitJsonManager.getInstance().getApiService().updateBillOrder(second)
                .compose(RxSchedulers.applySchedulers());
    }
}
