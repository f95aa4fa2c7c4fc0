package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.OrderPayResultBinding;
import unnamed.OrderPaymentHandler;

/**
 * The view type is OrderPaymentHandler, which the fail fragment implements.
 */
public abstract class OrderPayResultFailFragmentContract$ViewModel extends BaseViewModel2<OrderPaymentHandler,
        OrderPayResultBinding, OrderPayResultFailFragmentContract$Model>
{
}
