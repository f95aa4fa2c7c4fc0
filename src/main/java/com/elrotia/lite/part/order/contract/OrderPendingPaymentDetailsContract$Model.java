/*
 * Model for a pending payment: confirm it, check its pay status or load its details, each keyed by
 * order id.
 */
package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.OrderCheckPayStatusBean;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class OrderPendingPaymentDetailsContract$Model extends BaseModel
{
	/**
	 * Emits Object, so callers get no typed result.
	 */
	public abstract Observable<Object> confirmPendingPayment(long orderId);

	public abstract Observable<OrderCheckPayStatusBean> getPayStatus(long orderId);

	public abstract Observable<OrderPendingPaymentDetailsBean> getPendingPaymentInfo(long orderId);
}
