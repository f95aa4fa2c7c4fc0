package com.elrotia.lite.part.order.contract;

import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderDetailsInfo;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class OrderDetailsV2Contract$Model extends BaseModel
{
    public abstract Observable2<OrderDetailsInfo> getOrderDetails(long orderId);

    public abstract Observable2<OrderDetailsInfo> getOrderDetailsSnapshot(long orderId);

    /**
     * Returns a raw Observable2, so callers get no element type and must cast what they receive.
     */
    public abstract Observable2 cancelOrderV2(int reason, String remark, long versionNo, String extra);

    /**
     * Also a raw Observable2. It takes the order id together with a version number.
     */
    public abstract Observable2 updateOrderStatus(long orderId, long versionNo);

    public abstract Observable2<Object> requestRefund(long paramLong, int paramInt);

    public abstract Observable2<OrderDeliveryTrackBean> getDeliveryTrackV2(long orderId, long shipmentId);

}
