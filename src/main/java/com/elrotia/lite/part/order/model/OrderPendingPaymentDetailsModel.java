package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.OrderCheckPayStatusBean;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderPendingPaymentDetailsContract$Model;

import unnamed.RxSchedulers;
import unnamed.Observable2;

/**
 * Model for the pending-payment details screen.
 */
public class OrderPendingPaymentDetailsModel extends OrderPendingPaymentDetailsContract$Model {

    @Override
    public Observable2<OrderCheckPayStatusBean> getPayStatus(long orderId) {
        return RetrofitJsonManager.getInstance().apiService
                .getPayStatus(orderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<Object> confirmPendingPayment(long orderId) {
        // Same confirmPayment endpoint that GroupOrderDetailsModel.updateGroupOrder calls.
        return RetrofitJsonManager.getInstance().apiService.confirmPayment(orderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<OrderPendingPaymentDetailsBean> getPendingPaymentInfo(long orderId) {
        // Calls the endpoint that OrderPayResultModel uses, passing orderId as its argument.
        return RetrofitJsonManager.getInstance().apiService
                .getPendingPaymentDetails(orderId)
                .compose(RxSchedulers.applySchedulers());
    }
}
