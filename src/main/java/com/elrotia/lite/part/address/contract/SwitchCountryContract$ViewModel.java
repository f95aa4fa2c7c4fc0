/*
 * Base type for the country switch view model, generic in its layout binding, with an untyped view
 * parameter.
 */
package com.elrotia.lite.part.address.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseMVVMViewModel;

public abstract class SwitchCountryContract$ViewModel<D extends ViewDataBinding> extends BaseMVVMViewModel<Object, D, SwitchCountryContract$Model> {

}
