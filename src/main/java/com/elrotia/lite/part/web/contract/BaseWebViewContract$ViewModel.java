package com.elrotia.lite.part.web.contract;

import unnamed.BaseFragmentBinding;
import unnamed.BaseViewModel2;

/**
 * Fixes the contract's model type into BaseViewModel2, with a generic fragment binding.
 */
public abstract class BaseWebViewContract$ViewModel extends BaseViewModel2<Object, BaseFragmentBinding, BaseWebViewContract$Model> {
}
