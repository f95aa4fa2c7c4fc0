package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.GroupOrderDetailsBean;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Model for group order details. Both calls return Observable2 streams keyed by long ids.
 */
public abstract class GroupOrderDetailsContract$Model extends BaseModel {
  public abstract Observable2<GroupOrderDetailsBean> getGroupOrderDetails(long paramLong);
  
  public abstract Observable2<Object> updateGroupOrder(int paramInt, String paramString, long paramLong1, long paramLong2);
}
