package com.elrotia.lite.part.order.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class OrderListFragmentContract$Model extends BaseModel
{
  /**
   * Returns a raw Observable2, so list items arrive untyped and must be cast.
   */
  public abstract Observable2 getOrderList(Map<String, Object> paramMap, int paramInt, String paramString);
}
