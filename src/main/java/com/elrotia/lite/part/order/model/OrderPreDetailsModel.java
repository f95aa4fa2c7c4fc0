/*
 * Fetches a pre-created order from a SKU list, refreshes that pre-order from a parameter map, and
 * places the order. The two map-based methods pull any voucher ids out of the map before sending,
 * because the service takes them as a separate Long[] argument. All three methods compose
 * RxSchedulers.applySchedulers() onto the service Observable.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderPreDetailsContract$Model;

import java.util.List;
import java.util.Map;

import unnamed.JsonUtils;
import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class OrderPreDetailsModel extends OrderPreDetailsContract$Model {
    @Override
    public Observable<OrderPreDetailsBean> getPreOrderDetails(List<ShoppingGoodsNetBean> skuItems,
                                                              int source) {
        return RetrofitJsonManager.getInstance().apiService
                .getPreCreateOrderBySkus(JsonUtils.toJSON(skuItems), source)
                .compose(RxSchedulers.applySchedulers());
    }

    // The voucher ids are taken out of the map and sent separately
    @Override
    public Observable<PlaceOrderBean> placeOrder(Map<String, Object> params) {
        // The caller's map is changed in place and no longer holds voucherId afterwards. The
        // stored value must be a Long[], or the cast throws ClassCastException. When the key is
        // absent, an empty array is sent.
        Long[] voucherId;
        if (params.containsKey("voucherId")) {
            voucherId = (Long[]) params.get("voucherId");
            params.remove("voucherId");
        } else {
            voucherId = new Long[]{};
        }
        return RetrofitJsonManager.getInstance().apiService.placeOrder(params, voucherId)
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<OrderPreDetailsBean> getPreOrderDetailsWithParams(Map<String, Object> params) {
        // This uses the same voucher extraction as placeOrder, here feeding updatePreCreateOrder.
        Long[] voucherId;
        if (params.containsKey("voucherId")) {
            voucherId = (Long[]) params.get("voucherId");
            params.remove("voucherId");
        } else {
            voucherId = new Long[]{};
        }
        return RetrofitJsonManager.getInstance().apiService.updatePreCreateOrder(params, voucherId)
                .compose(RxSchedulers.applySchedulers());
    }
}
