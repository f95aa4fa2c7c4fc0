package com.elrotia.lite.part.main.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseMVVMViewModel;
import unnamed.HomeView;

/**
 * Base for home ViewModels; the binding type is left to subclasses.
 */
public abstract class HomeFragmentContract$ViewModel<D extends ViewDataBinding> extends BaseMVVMViewModel<HomeView, D, HomeFragmentContract$Model> {

}
