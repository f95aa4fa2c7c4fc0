package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.ListFragmentBinding;

/**
 * The view type is Object, so no view callbacks are typed here.
 */
public abstract class OrderListFragmentContract$ViewModel extends BaseViewModel2<Object, ListFragmentBinding,
        OrderListFragmentContract$Model>
{
}
