/*
 * Refund details view model base, using OrderRefundDetailsHandler as view and
 * OrderRefundDetailsBinding as binding.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.OrderRefundDetailsHandler;
import unnamed.OrderRefundDetailsBinding;

public abstract class OrderRefundDetailsContract$ViewModel extends BaseMVVMViewModel<OrderRefundDetailsHandler,
        OrderRefundDetailsBinding, OrderRefundDetailsContract$Model>
{
}
