package com.elrotia.lite.part.order.contract;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class OrderOrderPendingPayFragmentContract$Model extends BaseModel
{
	/**
	 * Returns a raw Observable2, so emitted pages are untyped for callers.
	 */
	public abstract Observable2 getPendingPayOrders(Map<String, Object> paramMap, int paramInt);
}
