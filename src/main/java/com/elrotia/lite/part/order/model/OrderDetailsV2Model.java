package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderDetailsInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderDetailsV2Contract$Model;

import java.util.HashMap;

import unnamed.RxSchedulers;
import unnamed.Observable2;

/**
 * Model for the second order-details screen.
 */
public class OrderDetailsV2Model extends OrderDetailsV2Contract$Model {
    @Override
    public Observable2<OrderCancelBean> cancelOrderV2(int reasonId, String comment, long orderId,
                                                     String file) {
        // The arguments are reordered for the API call: orderId comes first, then reasonId,
        // comment and file.
        return RetrofitJsonManager.getInstance().apiService
                .cancelOrderV2(orderId, reasonId, comment, file)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2 updateOrderStatus(long orderId, long saleOrderId) {
        // The map holds only strings, so numeric values are turned into text first.
        HashMap<String, String> params = new HashMap<String, String>();
        // Every call sends payment stage "2"; callers cannot choose the stage.
        params.put("paymentStage", "2");
        params.put("saleOrderId", String.valueOf(saleOrderId));
        return RetrofitJsonManager.getInstance().apiService.updateOrderStatus(orderId, params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<Object> requestRefund(long orderId, int refundId) {
        return RetrofitJsonManager.getInstance().apiService
                .requestRefund(orderId, refundId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<OrderDeliveryTrackBean> getDeliveryTrackV2(long orderId, long saleOrderId) {
        // Uses the same delivery-track endpoint and argument order as
        // OrderDetailsModel.getDeliveryTrack.
        return RetrofitJsonManager.getInstance().apiService
                .getDeliveryTrack(orderId, saleOrderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<OrderDetailsInfo> getOrderDetails(long orderId) {
        return RetrofitJsonManager.getInstance().apiService
                .getOrderDetails(orderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<OrderDetailsInfo> getOrderDetailsSnapshot(long orderId) {
        // Same argument and result type as getOrderDetails, but a separate snapshot endpoint.
        return RetrofitJsonManager.getInstance().apiService
                .getOrderDetailsSnapshot(orderId)
                .compose(RxSchedulers.applySchedulers());
    }

}
