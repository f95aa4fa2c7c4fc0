/*
 * Pay-failure fragment view model base; its view type is OrderPaymentHandler, which
 * OrderPayResultFailFragment implements.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.OrderPayResultBinding;
import unnamed.OrderPaymentHandler;

public abstract class OrderPayResultFailFragmentContract$ViewModel extends BaseMVVMViewModel<OrderPaymentHandler,
        OrderPayResultBinding, OrderPayResultFailFragmentContract$Model>
{
}
