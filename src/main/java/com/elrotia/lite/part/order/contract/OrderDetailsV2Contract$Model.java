package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderDetailsInfo;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class OrderDetailsV2Contract$Model extends BaseModel
{
    public abstract Observable<OrderDetailsInfo> getOrderDetails(long orderId);

    public abstract Observable<OrderDetailsInfo> getOrderDetailsSnapshot(long orderId);

    /**
     * Returns a raw Observable, so callers get no element type and must cast what they receive.
     */
    public abstract Observable cancelOrderV2(int reason, String remark, long versionNo, String extra);

    /**
     * Also a raw Observable. It takes the order id together with a version number.
     */
    public abstract Observable updateOrderStatus(long orderId, long versionNo);

    public abstract Observable<Object> requestRefund(long orderId, int orderAction);

    public abstract Observable<OrderDeliveryTrackBean> getDeliveryTrackV2(long orderId, long shipmentId);

}
