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
import unnamed.Observable2;
import unnamed.RxSchedulers;

/**
 * Each call goes to the shared service, and all calls except getGoodsDetailsByType are set on the
 * main-thread scheduler.
 */
public class GoodsDetailsV2Model extends GoodsDetailsV2Contract$Model {
    @Override
    public Observable2<CountInfo> getCountInfo() {
        return RetrofitJsonManager.getInstance().apiService.getCartCount()
                .scheduleOn(RxSchedulers.mainThread());
    }

    @Override
    public Observable2<ShoppingAddressInfo> getAddress() {
        return RetrofitJsonManager.getInstance().apiService.getShippingAddress()
                .scheduleOn(RxSchedulers.mainThread());
    }

    @Override
    public Observable2<ShoppingAddCartInfo> addToCart(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.addCart(params)
                .scheduleOn(RxSchedulers.mainThread());
    }

    /**
     * A zero goodsId makes skuId the id sent, with type "sku". Otherwise the type is empty and
     * skuId is ignored. E.g. (0, 55) sends 55 and "sku", while (7, 55) sends 7 and "".
     */
    @Override
    public Observable2<GoodsDetailsInfo> getGoodsDetails(long goodsId, long skuId) {
        // Without a goods id the sku id is looked up instead
        return RetrofitJsonManager.getInstance().apiService.getGoodsDetails(goodsId != 0L ? goodsId : skuId, goodsId == 0L ? "sku" : "")
                .scheduleOn(RxSchedulers.mainThread());
    }

    @Override
    public Observable2<GoodsDetailsInfo> getGoodsDetailsByType(long source, long skuId, int type) {
        return RetrofitJsonManager.getInstance().apiService.getGoodsDetailsByType(source, skuId, type)
                .scheduleOn(RxSchedulers.mainThread());
    }

    /**
     * Both lists go out as JSON text, not as separate fields. The address id is sent as given.
     */
    @Override
    public @NotNull Observable2<OrderPreDetailsBean> getOrderPreDetails(@NotNull List<ShoppingGoodsNetBean> cartGoodsInfoList, ArrayList<ShoppingGoodsReferBean> refers, int shippingAddress) {
        return RetrofitJsonManager.getInstance().apiService.getOrderPreDetails(JsonUtils.toJSON(cartGoodsInfoList), JsonUtils.toJSON(refers), shippingAddress)
                .scheduleOn(RxSchedulers.mainThread());
    }

}
