/*
 * Abstract model for order detail, payment and checkout calls; every method returns an RxJava
 * Observable that a subclass supplies.
 */
package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.List;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class OrderDetailsContract$Model extends BaseModel
{
	/**
	 * Takes both a numeric reason and a free-text cancelReason, along with a cancelType string.
	 */
	public abstract Observable<OrderCancelBean> cancelOrder(long orderId, String cancelType, long reason, String cancelReason);

	/**
	 * getPayListInfo, getHasPayInfo and getHasPayDetail each take just an order id and each emit
	 * OrderHasPayListInfo.
	 */
	public abstract Observable<OrderHasPayListInfo> getPayListInfo(long orderId);

	public abstract Observable<OrderDeliveryTrackBean> getDeliveryTrack(long orderId, long shipmentId);

	public abstract Observable<OrderHasPayListInfo> getHasPayInfo(long orderId);

	public abstract Observable<OrderHasPayListInfo> getHasPayDetail(long orderId);

	/**
	 * Both preview calls emit OrderPreDetailsBean; this one needs only the SKU list and a source
	 * value.
	 */
	public abstract Observable<OrderPreDetailsBean> getPreOrderDetails(List<ShoppingGoodsNetBean> skuItems, int source);

	/**
	 * Ids are passed as longs, while the coins, redeem and time choices are passed as ints.
	 */
	public abstract Observable<PlaceOrderBean> placeOrder(long payment, List<ShoppingGoodsNetBean> skuItems, int useCoins, int redeem, int source, long addressId, long preOrderId, int selectedTime);

	public abstract Observable<OrderPreDetailsBean> getPreOrderDetailsWithCoupon(List<ShoppingGoodsNetBean> skuItems, int source, long paymentId, int enableRedeem, long addressId, int enableCoins, long preOrderId, int timeSelected);
}
