/*
 * View model base for the pending-pay fragment; its view type is plain Object.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ListFragmentBinding;

public abstract class OrderOrderPendingPayFragmentContract$ViewModel extends BaseMVVMViewModel<Object,
        ListFragmentBinding, OrderOrderPendingPayFragmentContract$Model>
{
}
