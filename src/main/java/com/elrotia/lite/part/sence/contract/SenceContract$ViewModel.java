package com.elrotia.lite.part.sence.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ViewDataBindingBase4;

/**
 * The view type is Object, so subclasses cannot call typed view methods.
 */
public abstract class SenceContract$ViewModel extends BaseMVVMViewModel<Object, ViewDataBindingBase4, SenceContract$Model> {}
