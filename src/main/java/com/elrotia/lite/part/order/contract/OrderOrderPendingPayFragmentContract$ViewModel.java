package com.elrotia.lite.part.order.contract;

import unnamed.BaseViewModel2;
import unnamed.ListFragmentBinding;

/**
 * The view type is Object. Only the refresh-layout binding is typed.
 */
public abstract class OrderOrderPendingPayFragmentContract$ViewModel extends BaseViewModel2<Object,
        ListFragmentBinding, OrderOrderPendingPayFragmentContract$Model>
{
}
