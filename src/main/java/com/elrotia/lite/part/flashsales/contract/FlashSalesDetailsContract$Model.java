/*
 * Declares the data requests behind the flash sale details screen as abstract methods for concrete
 * models to implement: goods by goods id or by sku, goods details, cart add, shipping address,
 * flash sale details, order preview and a count fetch. Callers subscribe to the returned
 * Observables. Nothing here fixes the keys of the cart params map or the meaning of the int type
 * codes.
 */
package com.elrotia.lite.part.flashsales.contract;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddCartInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Data calls behind the flash sale details screen. Each request is exposed as an Observable of
 * its response bean.
 */
public abstract class FlashSalesDetailsContract$Model extends BaseModel {
    public abstract Observable<GoodsInfo> getGoodsInfo(long goodsId);

    public abstract Observable<GoodsDetailsInfo> getGoodsDetails(long goodsId, long skuId, int type);

    public abstract Observable<ShoppingAddCartInfo> addToCart(HashMap<String, Object> params);

    public abstract Observable<ShoppingAddressInfo> getShoppingAddress();

    public abstract Observable<FlashSalesDetailsBean> getFlashSalesDetails(long activityId, long skuId);

    /**
     * goods carries NotNull, so callers must pass a list rather than null.
     */
    public abstract Observable<OrderPreDetailsBean> getOrderPreDetails(@NotNull ArrayList<ShoppingGoodsNetBean> goods, int type);

    public abstract Observable<CountInfo> getCountInfo();

    public abstract Observable<GoodsInfo> getGoodsInfoBySku(long skuId);
}
