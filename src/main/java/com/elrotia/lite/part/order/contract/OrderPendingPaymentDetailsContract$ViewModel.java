/*
 * Pending payment details view model base, typed on OrderPaymentPresenter as view and
 * OrderPaymentDetailsBindingBase as binding.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.OrderPaymentDetailsBindingBase;
import unnamed.OrderPaymentPresenter;

public abstract class OrderPendingPaymentDetailsContract$ViewModel extends BaseMVVMViewModel<OrderPaymentPresenter,
        OrderPaymentDetailsBindingBase, OrderPendingPaymentDetailsContract$Model>
{
}
