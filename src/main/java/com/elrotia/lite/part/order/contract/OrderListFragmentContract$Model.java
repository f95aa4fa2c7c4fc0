package com.elrotia.lite.part.order.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class OrderListFragmentContract$Model extends BaseModel
{
  /**
   * Returns a raw Observable, so list items arrive untyped and must be cast.
   */
  public abstract Observable getOrderList(Map<String, Object> params, int type, String url);
}
