/*
 * Binds OrderPreDetailsHandler as view and OrderPreDetailsBinding as binding to the order preview
 * model.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.OrderPreDetailsBinding;
import unnamed.OrderPreDetailsHandler;

public abstract class OrderPreDetailsContract$ViewModel extends BaseMVVMViewModel<OrderPreDetailsHandler,
        OrderPreDetailsBinding, OrderPreDetailsContract$Model>
{
}
