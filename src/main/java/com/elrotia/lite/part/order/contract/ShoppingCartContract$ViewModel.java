package com.elrotia.lite.part.order.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseViewModel2;
import unnamed.ShoppingCartView;

/**
 * Generic over the binding, so each cart screen supplies its own.
 */
public abstract class ShoppingCartContract$ViewModel<D extends ViewDataBinding> extends BaseViewModel2<ShoppingCartView, D, ShoppingCartContract$Model>
{
}
