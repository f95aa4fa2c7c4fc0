/*
 * Ties the V2 order details view and its activity binding to the V2 order details model.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.OrderDetailsView;
import unnamed.ActivityOrderDetailsV2Binding;

public abstract class OrderDetailsV2Contract$ViewModel extends BaseMVVMViewModel<OrderDetailsView,
        ActivityOrderDetailsV2Binding, OrderDetailsV2Contract$Model>
{
}
