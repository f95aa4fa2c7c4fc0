/*
 * Loads the pending-payment details of one bill for the pay result screen: it shows loading, then
 * hands the bean to onPaymentDetailsLoaded or the error to showError.
 */
package com.elrotia.lite.part.order.viewModel;

import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.part.order.contract.OrderPayResultContract$ViewModel;
import com.elrotia.lite.part.order.model.OrderPayResultModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

/**
 * 支付结果的数据共享
 */
@CreateModel(OrderPayResultModel.class)
public class OrderPayResultViewModel extends OrderPayResultContract$ViewModel {

    public void loadPayResult(long billId) {
        view.showLoading("");
        model.getPendingPaymentDetails(billId).subscribe(new ResponseObserver<OrderPendingPaymentDetailsBean>(false, this) {
            @Override
            public void _onError(String msg, int code) {
                // The base observer's error handling runs before the view gets the message and
                // code.
                super._onError(msg, code);
                view.showError(msg, code);
            }

            @Override
            public void _onNext(OrderPendingPaymentDetailsBean bean) {
                view.onPaymentDetailsLoaded(bean);
            }
        });
    }
}
