/*
 * Pairs the order list view and activity binding with the empty order list model.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityOrderListBinding;
import unnamed.OrderListView;

public abstract class OrderListContract$ViewModel extends BaseMVVMViewModel<OrderListView, ActivityOrderListBinding,
        OrderListContract$Model>
{
}
