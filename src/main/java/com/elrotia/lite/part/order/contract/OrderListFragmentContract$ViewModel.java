/*
 * View model base for the order list fragment, with Object as its view type.
 */
package com.elrotia.lite.part.order.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ListFragmentBinding;

public abstract class OrderListFragmentContract$ViewModel extends BaseMVVMViewModel<Object, ListFragmentBinding,
        OrderListFragmentContract$Model>
{
}
