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
	 * Takes two longs and two strings. The first long and the first string come before the second
	 * pair.
	 */
	public abstract Observable<OrderCancelBean> cancelOrder(long paramLong1, String paramString, long paramLong2, String paramString2);

	public abstract Observable<OrderHasPayListInfo> getPayListInfo(long paramLong);

	public abstract Observable<OrderDeliveryTrackBean> getDeliveryTrack(long orderId, long shipmentId);

	public abstract Observable<OrderHasPayListInfo> getHasPayInfo(long paramLong);

	public abstract Observable<OrderHasPayListInfo> getHasPayDetail(long paramLong);

	public abstract Observable<OrderPreDetailsBean> getPreOrderDetails(List<ShoppingGoodsNetBean> paramList, int paramInt);

	/**
	 * Takes eight positional arguments, several of them int or long. Swapping two ints or two
	 * longs still compiles, so keep this exact order in every caller.
	 */
	public abstract Observable<PlaceOrderBean> placeOrder(long paramLong1, List<ShoppingGoodsNetBean> paramList, int paramInt1, int paramInt2, int paramInt3, long paramLong2, long paramLong3, int paramInt4);

	/**
	 * Same risk as placeOrder. The int and long arguments alternate, and a swapped pair is not
	 * caught at compile time.
	 */
	public abstract Observable<OrderPreDetailsBean> getPreOrderDetailsWithCoupon(List<ShoppingGoodsNetBean> paramList, int paramInt1, long paramLong1, int paramInt2, long paramLong2, int paramInt3, long paramLong3, int paramInt4);
}
