/*
 * Wraps the goods detail page's server calls: counts, default shipping address, adding to cart,
 * goods details, delivery warehouse details and order pre-creation. Each method takes one call
 * from the RetrofitJsonManager singleton's apiService and applies RxSchedulers.applySchedulers(),
 * so callers get a ready Observable. No state is kept between calls.
 */
package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddCartInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsDetailsV2Contract$Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonUtils;
import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class GoodsDetailsV2Model extends GoodsDetailsV2Contract$Model {
    @Override
    public Observable<CountInfo> getCountInfo() {
        return RetrofitJsonManager.getInstance().apiService.getCountInfo()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShoppingAddressInfo> getAddress() {
        return RetrofitJsonManager.getInstance().apiService.getDefaultShippingAddress()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShoppingAddCartInfo> addToCart(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.addCartItem(params)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The id and the type string are chosen together: goodsId 5 with skuId 7 sends id 5 and type
     * "", while goodsId 0 with skuId 7 sends id 7 and type "sku".
     */
    @Override
    public Observable<GoodsDetailsInfo> getGoodsDetails(long goodsId, long skuId) {
        // Without a goods id the sku id is looked up instead
        return RetrofitJsonManager.getInstance().apiService.getListingDetails(goodsId != 0L ? goodsId : skuId, goodsId == 0L ? "sku" : "")
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The source, skuId and type values go to getDeliveryWarehouse as given, with no check or
     * default.
     */
    @Override
    public Observable<GoodsDetailsInfo> getGoodsDetailsByType(long source, long skuId, int type) {
        return RetrofitJsonManager.getInstance().apiService.getDeliveryWarehouse(source, skuId, type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Both lists are turned into JSON strings with JsonUtils.toJSON before the request, and
     * shippingAddress goes through as a plain int.
     */
    @Override
    public @NotNull Observable<OrderPreDetailsBean> getOrderPreDetails(@NotNull List<ShoppingGoodsNetBean> cartGoodsInfoList, ArrayList<ShoppingGoodsReferBean> refers, int shippingAddress) {
        return RetrofitJsonManager.getInstance().apiService.getPreCreateOrder(JsonUtils.toJSON(cartGoodsInfoList), JsonUtils.toJSON(refers), shippingAddress)
                .compose(RxSchedulers.applySchedulers());
    }

}
