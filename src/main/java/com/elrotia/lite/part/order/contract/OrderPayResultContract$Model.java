/*
 * Model with one call, which fetches pending payment details for a payment id as an Observable.
 */
package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class OrderPayResultContract$Model extends BaseModel
{
	public abstract Observable<OrderPendingPaymentDetailsBean> getPendingPaymentDetails(long paymentId);
}
