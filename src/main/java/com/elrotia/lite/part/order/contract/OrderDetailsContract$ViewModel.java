package com.elrotia.lite.part.order.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseViewModel2;
import unnamed.OrderListState;

/**
 * Generic over the binding type, so each subclass picks its own layout binding.
 */
public abstract class OrderDetailsContract$ViewModel<D extends ViewDataBinding> extends BaseViewModel2<OrderListState,
        D, OrderDetailsContract$Model>
{
}
