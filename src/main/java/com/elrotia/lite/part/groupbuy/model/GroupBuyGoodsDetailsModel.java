/*
 * Wraps the Retrofit calls behind the group-buy goods details screen. Each method gets the
 * RetrofitJsonManager singleton's api service, issues one request and applies the app's
 * RxSchedulers transformer. getOrderPreview first serializes its goods and refer lists to JSON
 * strings with JsonUtils. Several methods map to endpoints whose names differ from the method
 * names: getGoodsInfo issues removeWishListing, getGroupGoodsInfo issues addWishListing and
 * getGoodsDetails issues getDeliveryWarehouse.
 */
package com.elrotia.lite.part.groupbuy.model;

import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.groupbuy.contract.GroupBuyGoodsDetailsContract$Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonUtils;
import io.reactivex.Observable;
import unnamed.RxSchedulers;

/**
 * Each request except none here is composed with RxSchedulers.applySchedulers before it is returned, so
 * callers subscribe directly.
 */
public class GroupBuyGoodsDetailsModel extends GroupBuyGoodsDetailsContract$Model {
    @Override
    public Observable<OrderPreDetailsBean> getOrderPreview(@NotNull ArrayList<ShoppingGoodsNetBean> goods, int step, List<ShoppingGoodsReferBean> list) {
        // The argument order differs between the two signatures: step comes second here but last
        // in the API call, after both JSON strings.
        return RetrofitJsonManager.getInstance().apiService.getPreCreateOrder(JsonUtils.toJSON(goods), JsonUtils.toJSON(list), step).compose(RxSchedulers.applySchedulers());
    }
    @Override
    @NotNull
    public Observable<GoodsInfo> getGoodsInfo(long id) {
        // Sends removeWishListing for the given id; only the success of the call is used by the
        // view model.
        return RetrofitJsonManager.getInstance().apiService.removeWishListing(id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShoppingAddressInfo> getShippingAddress() {
        return RetrofitJsonManager.getInstance().apiService.getDefaultShippingAddress().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<FlashSalesDetailsBean> getFlashSalesDetails(Map<String, Object> map) {
        // The map must hold "skuId" as a boxed Long, because any other type makes the cast throw
        // ClassCastException. The whole map is also sent as the request's parameters.
        return RetrofitJsonManager.getInstance().getApiService().getSkuDetails((Long) map.get("skuId"), map).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GoodsDetailsInfo> getGoodsDetails(long skuId, long fskId, int showSpecs) {
        // Forwards skuId, fskId and showSpecs unchanged to the getDeliveryWarehouse endpoint.
        return RetrofitJsonManager.getInstance().apiService.getDeliveryWarehouse(skuId, fskId, showSpecs).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GoodsInfo> getGroupGoodsInfo(long id) {
        // Sends addWishListing for the given id; the view model calls this before continuing to
        // buy-now.
        return RetrofitJsonManager.getInstance().apiService.addWishListing(id).compose(RxSchedulers.applySchedulers());

    }
}
