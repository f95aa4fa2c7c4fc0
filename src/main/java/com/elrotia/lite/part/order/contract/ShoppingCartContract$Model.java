/*
 * Cart model that loads the delivery address, the cart goods, postage for chosen cart items and an
 * order preview.
 */
package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PostageInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class ShoppingCartContract$Model extends BaseModel
{
  public abstract Observable<ShoppingAddressInfo> getShoppingAddress();
  
  /**
   * Raw Observable, so callers must cast what it emits.
   */
  public abstract Observable loadCartGoods(Map<String, Object> params);
  
  /**
   * Takes the address id as a boxed Long, unlike the primitive ids used elsewhere.
   */
  public abstract Observable<PostageInfo> getPostageInfo(List<Long> cartItemIds, Long addressId);
  
  public abstract Observable<OrderPreDetailsBean> getCartPreOrderDetails(@NotNull List<ShoppingGoodsNetBean> skuItems, int source);
}
