/*
 * Order details view model base, generic over the binding type D and using OrderListState as its
 * view.
 */
package com.elrotia.lite.part.order.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseMVVMViewModel;
import unnamed.OrderListState;

public abstract class OrderDetailsContract$ViewModel<D extends ViewDataBinding> extends BaseMVVMViewModel<OrderListState,
        D, OrderDetailsContract$Model>
{
}
