/*
 * Model for the order preview screen: one call builds a preview from SKU items and a source, and
 * the other two send a free-form parameter map.
 */
package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.List;
import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class OrderPreDetailsContract$Model extends BaseModel
{
  public abstract Observable<OrderPreDetailsBean> getPreOrderDetails(List<ShoppingGoodsNetBean> skuItems, int source);
  
  /**
   * Unlike OrderDetailsContract$Model.placeOrder, this takes all of its fields as one map.
   */
  public abstract Observable<PlaceOrderBean> placeOrder(Map<String, Object> params);
  
  public abstract Observable<OrderPreDetailsBean> getPreOrderDetailsWithParams(Map<String, Object> params);
}
