package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.BaseItemStatusBinding;
import unnamed.OrderListView2;

/**
 * Ties the order list view and binding to this model.
 */
public abstract class OrderListContract$ViewModel extends BaseMVVMViewModel<OrderListView2, BaseItemStatusBinding,
        OrderListContract$Model>
{
}
