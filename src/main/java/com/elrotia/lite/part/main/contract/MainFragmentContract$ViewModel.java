package com.elrotia.lite.part.main.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseMVVMViewModel;
import unnamed.HomeView2;

/**
 * Base for main fragment ViewModels, bound to HomeView2.
 */
public abstract class MainFragmentContract$ViewModel<D extends ViewDataBinding> extends BaseMVVMViewModel<HomeView2, D, MainFragmentContract$Model> {
}
