package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.OrderDetailsView;
import unnamed.ActivityOrderDetailsV2Binding;

/**
 * Pairs the order details view with a refresh-layout binding.
 */
public abstract class OrderDetailsV2Contract$ViewModel extends BaseViewModel2<OrderDetailsView,
        ActivityOrderDetailsV2Binding, OrderDetailsV2Contract$Model>
{
}
