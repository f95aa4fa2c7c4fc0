package com.elrotia.lite.part.main.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseViewModel2;
import unnamed.HomeView;

/**
 * Base for home ViewModels; the binding type is left to subclasses.
 */
public abstract class HomeFragmentContract$ViewModel<D extends ViewDataBinding> extends BaseViewModel2<HomeView, D, HomeFragmentContract$Model> {

}
