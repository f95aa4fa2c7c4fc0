/*
 * Abstract wish model: removeWish takes an ids string plus a parameter map and returns a raw
 * Observable; getWishGoods emits a GoodsInfo for one long goods_id.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.GoodsInfo;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class WishListFragmentContract$Model extends BaseModel {
    public abstract Observable removeWish(String ids, Map<String, Object> params);

    //获取我的愿望商品
    public abstract Observable<GoodsInfo> getWishGoods(long goods_id);

}
