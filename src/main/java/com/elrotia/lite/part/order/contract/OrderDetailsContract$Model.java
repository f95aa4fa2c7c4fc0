package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.List;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class OrderDetailsContract$Model extends BaseModel
{
	/**
	 * Takes two longs and two strings. The first long and the first string come before the second
	 * pair.
	 */
	public abstract Observable2<OrderCancelBean> cancelOrder(long paramLong1, String paramString, long paramLong2, String paramString2);

	public abstract Observable2<OrderHasPayListInfo> getPayListInfo(long paramLong);

	public abstract Observable2<OrderDeliveryTrackBean> getDeliveryTrack(long orderId, long shipmentId);

	public abstract Observable2<OrderHasPayListInfo> getHasPayInfo(long paramLong);

	public abstract Observable2<OrderHasPayListInfo> getHasPayDetail(long paramLong);

	public abstract Observable2<OrderPreDetailsBean> getPreOrderDetails(List<ShoppingGoodsNetBean> paramList, int paramInt);

	/**
	 * Takes eight positional arguments, several of them int or long. Swapping two ints or two
	 * longs still compiles, so keep this exact order in every caller.
	 */
	public abstract Observable2<PlaceOrderBean> placeOrder(long paramLong1, List<ShoppingGoodsNetBean> paramList, int paramInt1, int paramInt2, int paramInt3, long paramLong2, long paramLong3, int paramInt4);

	/**
	 * Same risk as placeOrder. The int and long arguments alternate, and a swapped pair is not
	 * caught at compile time.
	 */
	public abstract Observable2<OrderPreDetailsBean> getPreOrderDetailsWithCoupon(List<ShoppingGoodsNetBean> paramList, int paramInt1, long paramLong1, int paramInt2, long paramLong2, int paramInt3, long paramLong3, int paramInt4);
}
