package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.OrderRefundDetailsHandler;
import unnamed.OrderRefundDetailsBinding;

/**
 * Pairs the refund details view with the refresh-layout binding.
 */
public abstract class OrderRefundDetailsContract$ViewModel extends BaseViewModel2<OrderRefundDetailsHandler,
        OrderRefundDetailsBinding, OrderRefundDetailsContract$Model>
{
}
