/*
 * Supplies the data calls for the flash-sale detail screen. Each method hands its arguments to the
 * shared API service from RetrofitJsonManager and returns that Observable with
 * RxSchedulers.applySchedulers() composed on. No state is kept between calls, so the methods can
 * be used in any order and repeated freely.
 */
package com.elrotia.lite.part.flashsales.model;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddCartInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.flashsales.contract.FlashSalesDetailsContract$Model;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonUtils;
import unnamed.RxSchedulers;
import io.reactivex.Observable;

@CreateModel(FlashSalesDetailsModel.class)
public class FlashSalesDetailsModel extends FlashSalesDetailsContract$Model {
    @Override
    public Observable<ShoppingAddCartInfo> addToCart(HashMap<String,Object> map) {
        // The caller's map is passed through unchanged, so the caller builds every key the cart
        // request needs.
        return RetrofitJsonManager.getInstance().apiService.addCartItem (map).compose (RxSchedulers.applySchedulers ());
    }

    @Override
    public Observable<OrderPreDetailsBean> getOrderPreDetails(@NotNull ArrayList<ShoppingGoodsNetBean> goodsList, int shippingAddId) {
        String jsonArray = JsonUtils.toJSON (goodsList); //商品列表转换成Json串提交
        // The serialized list and the address id are the only inputs, and the pre-order details
        // come back as one OrderPreDetailsBean.
        return RetrofitJsonManager.getInstance().apiService.getPreCreateOrderBySkus (jsonArray,shippingAddId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    @NotNull
    public Observable<GoodsInfo> getGoodsInfo(long skuId) {
        // The request issued is addWishListing for this sku, and its reply is typed as GoodsInfo.
        return RetrofitJsonManager.getInstance().apiService.addWishListing (skuId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<CountInfo> getCountInfo() {
        return RetrofitJsonManager.getInstance ().apiService.getCountInfo().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShoppingAddressInfo> getShoppingAddress() {
        // No parameter is taken, so only the default shipping address can be fetched here.
        return RetrofitJsonManager.getInstance().apiService.getDefaultShippingAddress ().compose(RxSchedulers.applySchedulers ());
    }

    @Override
    public Observable<FlashSalesDetailsBean> getFlashSalesDetails(long skuId, long flashSalesId) {
        // The sku id goes in the path and the flash sale id as the activity. The trailing 1 is
        // sent on every call.
        return RetrofitJsonManager.getInstance ().apiService.getSkuDetailsByActivity (flashSalesId,skuId,1).compose (RxSchedulers.applySchedulers ());
    }

    @Override
    public Observable<GoodsDetailsInfo> getGoodsDetails(long itemId, long skuId, int warehouseId) {
        // The item, sku and warehouse ids go to getDeliveryWarehouse in that order, and the reply
        // is read as the full GoodsDetailsInfo.
        return RetrofitJsonManager.getInstance().apiService.getDeliveryWarehouse(itemId, skuId, warehouseId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GoodsInfo> getGoodsInfoBySku(long skuId) {
        // The request issued is removeWishListing for this sku, and its reply is typed as
        // GoodsInfo.
        return RetrofitJsonManager.getInstance().apiService.removeWishListing (skuId).compose (RxSchedulers.applySchedulers ());
    }
}
