package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.GroupOrderDetailsBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Model for group order details. Both calls return Observable streams keyed by long ids.
 */
public abstract class GroupOrderDetailsContract$Model extends BaseModel {
  public abstract Observable<GroupOrderDetailsBean> getGroupOrderDetails(long salesOrderId);
  
  public abstract Observable<Object> updateGroupOrder(int status, String failReason, long salesOrderId, long billId);
}
