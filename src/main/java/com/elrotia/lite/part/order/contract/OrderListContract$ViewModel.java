package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivityOrderListBinding;
import unnamed.OrderListView2;

/**
 * Ties the order list view and binding to this model.
 */
public abstract class OrderListContract$ViewModel extends BaseViewModel2<OrderListView2, ActivityOrderListBinding,
        OrderListContract$Model>
{
}
