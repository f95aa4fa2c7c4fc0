/*
 * Abstract model for the tag goods list fragments. It fetches a paged tag goods list from a
 * parameter map, plus two goods-info lookups by SKU id whose difference is left to the subclass.
 */
package com.elrotia.lite.part.groupbuy.contract;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.GroupBuyHomeTagGoodListBean;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class GroupBuyHomeGoodsListFragmentContract$Model extends BaseModel {

  public abstract Observable<GroupBuyHomeTagGoodListBean> getTagGoodsList(
      Map<String, Object> param);




  public abstract Observable<GoodsInfo> getGoodsInfo(long skuId);

  public abstract Observable<GoodsInfo> getGoodsInfoForCart(long skuId);

}
