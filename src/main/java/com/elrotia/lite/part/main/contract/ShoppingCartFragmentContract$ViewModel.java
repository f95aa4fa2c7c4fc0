package com.elrotia.lite.part.main.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseViewModel2;
import unnamed.PromotionListener;

/**
 * The view type is PromotionListener.
 */
public abstract class ShoppingCartFragmentContract$ViewModel<D extends ViewDataBinding> extends BaseViewModel2<PromotionListener, D, ShoppingCartFragmentContract$Model> {
}
