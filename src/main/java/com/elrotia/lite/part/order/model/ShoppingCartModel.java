/*
 * Loads data for the shopping cart screen from the RetrofitJsonManager API service: the default
 * shipping address, the cart contents, postage for chosen cart items, and a pre-created order for
 * the selected SKUs. Every method except loadCartGoods composes RxSchedulers.applySchedulers().
 * loadCartGoods returns the raw service Observable, leaving threads to the subscriber.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PostageInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.ShoppingCartContract$Model;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonUtils;
import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class ShoppingCartModel extends ShoppingCartContract$Model {

    @Override
    public Observable<ShoppingAddressInfo> getShoppingAddress() {
        return RetrofitJsonManager.getInstance().apiService.getDefaultShippingAddress()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable loadCartGoods(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.getCart(params);
    }

    @Override
    public Observable<PostageInfo> getPostageInfo(List<Long> cartItemIds, Long addressId) {
        // The array is sized exactly to the list, so toArray fills it in place. For example, three
        // ids give a Long[3], and an empty list gives an empty array.
        Long[] cartIds = new Long[cartItemIds.size()];
        cartItemIds.toArray(cartIds);
        return RetrofitJsonManager.getInstance().apiService
                .getPostageInfo(addressId, cartIds)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<OrderPreDetailsBean> getCartPreOrderDetails(@NotNull List<ShoppingGoodsNetBean> skuItems,
                                                                  int source) {
        // This sends the same request as OrderPreDetailsModel.getPreOrderDetails, with the SKU
        // list as one JSON string.
        return RetrofitJsonManager.getInstance().apiService
                .getPreCreateOrderBySkus(JsonUtils.toJSON(skuItems), source)
                .compose(RxSchedulers.applySchedulers());
    }
}
