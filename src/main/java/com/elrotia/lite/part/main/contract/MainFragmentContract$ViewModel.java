package com.elrotia.lite.part.main.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseMVVMViewModel;
import unnamed.MainFragmentView;

/**
 * Base for main fragment ViewModels, bound to MainFragmentView.
 */
public abstract class MainFragmentContract$ViewModel<D extends ViewDataBinding> extends BaseMVVMViewModel<MainFragmentView, D, MainFragmentContract$Model> {
}
