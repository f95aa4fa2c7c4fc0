package com.elrotia.lite.part.address.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseViewModel2;

/**
 * The view type is Object and the binding type is left to subclasses.
 */
public abstract class SwitchCountryContract$ViewModel<D extends ViewDataBinding> extends BaseViewModel2<Object, D, SwitchCountryContract$Model> {

}
