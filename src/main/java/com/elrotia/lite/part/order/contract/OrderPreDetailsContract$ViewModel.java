package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.OrderPreDetailsBinding;
import unnamed.OrderPreDetailsHandler;

/**
 * The view type is OrderPreDetailsHandler, with its own binding.
 */
public abstract class OrderPreDetailsContract$ViewModel extends BaseViewModel2<OrderPreDetailsHandler,
        OrderPreDetailsBinding, OrderPreDetailsContract$Model>
{
}
