package com.elrotia.lite.part.order.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class OrderOrderPendingPayFragmentContract$Model extends BaseModel
{
	/**
	 * Returns a raw Observable, so emitted pages are untyped for callers.
	 */
	public abstract Observable getPendingPayOrders(Map<String, Object> postMap, int status);
}
