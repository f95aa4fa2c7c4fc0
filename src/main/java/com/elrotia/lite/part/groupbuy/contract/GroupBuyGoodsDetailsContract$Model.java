/*
 * Abstract data layer for the group-buy goods detail screen. It declares lookups for flash-sale
 * details, goods info and goods details by SKU, an order preview built from a cart, and the
 * shipping address, and leaves every implementation to a subclass.
 */
package com.elrotia.lite.part.groupbuy.contract;

import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.ShoppingGoodsReferBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Data calls for the group-buy goods detail screen. Each returns an Observable that the view
 * model subscribes to; nothing is fetched until then.
 */
public abstract class GroupBuyGoodsDetailsContract$Model extends BaseModel {

  public abstract Observable<FlashSalesDetailsBean> getFlashSalesDetails(Map<String, Object> param);

  public abstract Observable<GoodsInfo> getGoodsInfo(long skuId);

  /**
   * Has the same signature as getGoodsInfo, and the subclass decides how the two lookups differ.
   */
  public abstract Observable<GoodsInfo> getGroupGoodsInfo(long skuId);

  public abstract Observable<GoodsDetailsInfo> getGoodsDetails(long skuId, long venderId,
      int type);
  /**
   * The cart must not be null, per its annotation; what each mode value means is set by the
   * implementation.
   */
  public abstract Observable<OrderPreDetailsBean> getOrderPreview(
      @NotNull ArrayList<ShoppingGoodsNetBean> cart, int mode, List<ShoppingGoodsReferBean> skuIds);
  public abstract Observable<ShoppingAddressInfo> getShippingAddress();


}
