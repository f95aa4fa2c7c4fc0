/*
 * Backs the pending payment details screen with three API service calls from RetrofitJsonManager,
 * each wrapped with RxSchedulers.applySchedulers(). It reads the bill order's pay status, confirms
 * the pending payment through updateBillOrder, and loads the bill order details. Every method
 * takes the same order id and no state is kept, so the calls may come in any order.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.OrderCheckPayStatusBean;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderPendingPaymentDetailsContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class OrderPendingPaymentDetailsModel extends OrderPendingPaymentDetailsContract$Model {

    @Override
    public Observable<OrderCheckPayStatusBean> getPayStatus(long orderId) {
        return RetrofitJsonManager.getInstance().apiService
                .getBillOrderPayStatus(orderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<Object> confirmPendingPayment(long orderId) {
        // GroupOrderDetailsModel.updateGroupOrder also calls updateBillOrder.
        return RetrofitJsonManager.getInstance().apiService.updateBillOrder(orderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<OrderPendingPaymentDetailsBean> getPendingPaymentInfo(long orderId) {
        return RetrofitJsonManager.getInstance().apiService
                .getBillOrderDetails(orderId)
                .compose(RxSchedulers.applySchedulers());
    }
}
