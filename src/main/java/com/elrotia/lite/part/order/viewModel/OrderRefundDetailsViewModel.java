/*
 * Loads refund details for one sale order and type, showing loading first and then handing the
 * bean to onDetailsLoaded or the error to onError.
 */
package com.elrotia.lite.part.order.viewModel;

import com.elrotia.lite.bean.OrderRefundDetailsBean;
import com.elrotia.lite.part.order.contract.OrderRefundDetailsContract$ViewModel;
import com.elrotia.lite.part.order.model.OrderRefundDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(OrderRefundDetailsModel.class)
public class OrderRefundDetailsViewModel extends OrderRefundDetailsContract$ViewModel {

    public void loadRefundDetails(int type, long saleOrderId) {
        view.showLoading("");
        // The type and sale order id go to the model unchanged.
        model.getRefundDetails(type, saleOrderId)
                .subscribe(new ResponseObserver<OrderRefundDetailsBean>(false, OrderRefundDetailsViewModel.this) {

                    @Override
                    public void _onNext(OrderRefundDetailsBean goodsDetail) {
                        view.onDetailsLoaded(goodsDetail);

                    }

                    @Override
                    public void _onError(String msg, int code) {
                        // The base observer's error handling runs before the view is told.
                        super._onError(msg, code);
                        view.onError(msg, code);
                    }
                });
    }
}
