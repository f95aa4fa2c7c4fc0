/*
 * Joins the pending payment view and the pay result binding with the pay result model.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.OrderPayResultBinding;
import unnamed.OrderPendingPaymentView;

public abstract class OrderPayResultContract$ViewModel extends BaseMVVMViewModel<OrderPendingPaymentView,
        OrderPayResultBinding, OrderPayResultContract$Model>
{
}
