/*
 * Each method forwards its arguments to one API service endpoint from RetrofitJsonManager and
 * composes RxSchedulers.applySchedulers() onto the returned Observable. It covers cancelling an
 * order, the getCodPaymentStatus call, refunds, delivery tracking and two order detail lookups. No
 * state is kept between calls.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderDetailsInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderDetailsV2Contract$Model;

import java.util.HashMap;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class OrderDetailsV2Model extends OrderDetailsV2Contract$Model {
    @Override
    public Observable<OrderCancelBean> cancelOrderV2(int reasonId, String comment, long orderId,
                                                     String file) {
        // The service takes the arguments in a different order than this method: orderId first,
        // then reasonId, comment and file.
        return RetrofitJsonManager.getInstance().apiService
                .cancelOrder(orderId, reasonId, comment, file)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable updateOrderStatus(long orderId, long saleOrderId) {
        // The map holds strings only, so saleOrderId is converted with String.valueOf, and
        // paymentStage is always sent as the literal "2".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("paymentStage", "2");
        params.put("saleOrderId", String.valueOf(saleOrderId));
        return RetrofitJsonManager.getInstance().apiService.getCodPaymentStatus(orderId, params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<Object> requestRefund(long orderId, int refundId) {
        // The refundId is sent to updateShipOrderStatus together with the order id.
        return RetrofitJsonManager.getInstance().apiService
                .updateShipOrderStatus(orderId, refundId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<OrderDeliveryTrackBean> getDeliveryTrackV2(long orderId, long saleOrderId) {
        return RetrofitJsonManager.getInstance().apiService
                .getOrderDeliveryTrack(orderId, saleOrderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<OrderDetailsInfo> getOrderDetails(long orderId) {
        return RetrofitJsonManager.getInstance().apiService
                .getSaleOrderDetails(orderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<OrderDetailsInfo> getOrderDetailsSnapshot(long orderId) {
        // This takes the same orderId as getOrderDetails but calls a different service method,
        // getOrderDetailsInfo instead of getSaleOrderDetails.
        return RetrofitJsonManager.getInstance().apiService
                .getOrderDetailsInfo(orderId)
                .compose(RxSchedulers.applySchedulers());
    }

}
