/*
 * Loads pending-payment details for the payment result screen. It sends the payment id to the
 * service's getBillOrderDetails call and composes RxSchedulers.applySchedulers() so the caller
 * gets an Observable with threads set. OrderPendingPaymentDetailsModel.getPendingPaymentInfo calls
 * the same method.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderPayResultContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class OrderPayResultModel extends OrderPayResultContract$Model {
    @Override
    public Observable<OrderPendingPaymentDetailsBean> getPendingPaymentDetails(long paymentId) {
        return RetrofitJsonManager.getInstance().apiService
                .getBillOrderDetails(paymentId)
                .compose(RxSchedulers.applySchedulers());
    }
}
