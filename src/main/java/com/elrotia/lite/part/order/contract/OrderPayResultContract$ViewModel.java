package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.OrderPayResultBinding;
import unnamed.OrderPendingPaymentView;

/**
 * Shares OrderPayResultBinding with the group order, fail and success contracts.
 */
public abstract class OrderPayResultContract$ViewModel extends BaseViewModel2<OrderPendingPaymentView,
        OrderPayResultBinding, OrderPayResultContract$Model>
{
}
