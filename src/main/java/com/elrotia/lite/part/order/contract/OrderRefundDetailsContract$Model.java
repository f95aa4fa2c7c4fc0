/*
 * Model with one call, which loads refund details for a bill id on a given int channel.
 */
package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.OrderRefundDetailsBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class OrderRefundDetailsContract$Model extends BaseModel
{
    public abstract Observable<OrderRefundDetailsBean> getRefundDetails(int channel, long billId);
}
