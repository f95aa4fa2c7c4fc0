package com.elrotia.lite.part.web.contract;

import unnamed.BaseFragmentBinding;
import unnamed.BaseMVVMViewModel;

/**
 * Fixes the contract's model type into BaseMVVMViewModel, with a generic fragment binding.
 */
public abstract class BaseWebViewContract$ViewModel extends BaseMVVMViewModel<Object, BaseFragmentBinding, BaseWebViewContract$Model> {
}
