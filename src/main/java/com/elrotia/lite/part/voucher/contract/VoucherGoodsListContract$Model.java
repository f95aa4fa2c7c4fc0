/*
 * Declares the requests of the voucher goods screen: a cart summary and pages of applicable goods,
 * each for either a voucher gen or a promotion. The goods pages come back as untyped Observables.
 */
package com.elrotia.lite.part.voucher.contract;

import com.elrotia.lite.bean.ShopCartVoucherInfoBean;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.BaseModel;

public abstract class VoucherGoodsListContract$Model extends BaseModel {
    //优惠券在购物车里的情况
    public abstract Observable<ShopCartVoucherInfoBean> getVoucherInfo(long genId);

    //活动在购物车里的情况
    public abstract Observable<ShopCartVoucherInfoBean> getPromotionInfo(long promotionId);

    //活动适用的商品，一页
    public abstract Observable loadGoodsListForPromotion(long promotionId, Map<String, Object> map);

    //优惠券适用的商品，一页
    public abstract Observable loadGoodsListForCollect(long genId, Map<String, Object> map);
}
