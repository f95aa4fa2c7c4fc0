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
import unnamed.Observable2;

/**
 * Data calls behind the flash sale details screen. Each request is exposed as an Observable2 of
 * its response bean.
 */
public abstract class FlashSalesDetailsContract$Model extends BaseModel {
    public abstract Observable2<GoodsInfo> getGoodsInfo(long goodsId);

    public abstract Observable2<GoodsDetailsInfo> getGoodsDetails(long goodsId, long skuId, int type);

    public abstract Observable2<ShoppingAddCartInfo> addToCart(HashMap<String, Object> params);

    public abstract Observable2<ShoppingAddressInfo> getShoppingAddress();

    public abstract Observable2<FlashSalesDetailsBean> getFlashSalesDetails(long activityId, long skuId);

    /**
     * goods must not be null.
     */
    public abstract Observable2<OrderPreDetailsBean> getOrderPreDetails(@NotNull ArrayList<ShoppingGoodsNetBean> goods, int type);

    public abstract Observable2<CountInfo> getCountInfo();

    /**
     * Looks goods up by skuId alone, unlike getGoodsInfo, which takes the goods id.
     */
    public abstract Observable2<GoodsInfo> getGoodsInfoBySku(long skuId);
}
