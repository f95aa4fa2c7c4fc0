/*
 * Turns order-details requests from the presenter into Rx Observables. getDeliveryTrack and
 * getPreOrderDetails call the API service held by the RetrofitJsonManager singleton and compose
 * RxSchedulers.applySchedulers() onto the result. placeOrder and getPreOrderDetailsWithCoupon
 * gather their arguments into a HashMap keyed by request field names, with the SKU list serialized
 * to one JSON string by JsonUtils. The class declares no fields, so calls share no state here and
 * can come in any order.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderDetailsContract$Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonUtils;
import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class OrderDetailsModel extends OrderDetailsContract$Model {
    @Override
    public Observable<OrderDeliveryTrackBean> getDeliveryTrack(long orderId, long saleOrderId) {
        // Both ids are forwarded as given. OrderDetailsV2Model.getDeliveryTrackV2 reaches the same
        // service method.
        return RetrofitJsonManager.getInstance().apiService
                .getOrderDeliveryTrack(orderId, saleOrderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<OrderPreDetailsBean> getPreOrderDetails(List<ShoppingGoodsNetBean> skuItems,
                                                              int source) {
        // The whole SKU list travels as a single JSON string parameter rather than as separate
        // fields per item.
        return RetrofitJsonManager.getInstance().apiService
                .getPreCreateOrderBySkus(JsonUtils.toJSON(skuItems), source)
                .compose(RxSchedulers.applySchedulers());
    }

    // Builds the request parameters but does not send them yet
    @Override
    public Observable<PlaceOrderBean> placeOrder(long payment, List<ShoppingGoodsNetBean> skuItems,
                                                 int useCoins, int redeem, int source,
                                                 long addressId,
                                                 long preOrderId, int selectedTime) {
        // Keys use request field names rather than the Java parameter names, so selectedTime is
        // stored as timeSelected. Primitive arguments are autoboxed into the Object-valued map.
        Map<String, Object> params = new HashMap<>();
        params.put("skuItems", JsonUtils.toJSON(skuItems));
        params.put("source", source);
        params.put("payment", payment);
        params.put("redeem", redeem);
        params.put("useCoins", useCoins);
        params.put("addressId", addressId);
        params.put("preOrderId", preOrderId);
        params.put("timeSelected", selectedTime);
        return null;
    }

    // Builds the request parameters but does not send them yet
    @Override
    public Observable<OrderPreDetailsBean> getPreOrderDetailsWithCoupon(List<ShoppingGoodsNetBean> skuItems,
                                                                        int source,long paymentId, int enable_redeem,
                                                                        long address_id, int enable_coins,
                                                                        long preOrderId, int timeSelected) {

        // Several keys differ from the parameter names: paymentId is stored under paymentMethod,
        // enable_redeem under enableRedeem, address_id under addressId and enable_coins under
        // useCoin. Note that useCoin is not the useCoins key that placeOrder writes.
        Map<String, Object> params = new HashMap<>();
        params.put("skuItems", JsonUtils.toJSON(skuItems));
        params.put("source", source);
        params.put("paymentMethod", paymentId);
        params.put("enableRedeem", enable_redeem);
        params.put("addressId", address_id);
        params.put("useCoin", enable_coins);
        params.put("preOrderId", preOrderId);
        params.put("timeSelected", timeSelected);
        return null;
    }


    @Override
    public Observable<OrderCancelBean> cancelOrder(long orderId, String cancelType, long reason, String cancelReason) {
        return null;
    }


    @Override
    public Observable<OrderHasPayListInfo> getPayListInfo(long orderId) {
        return null;
    }


    @Override
    public Observable<OrderHasPayListInfo> getHasPayInfo(long paying_time) {
        return null;
    }


    @Override
    public Observable<OrderHasPayListInfo> getHasPayDetail(long orderId) {
        return null;
    }


}
