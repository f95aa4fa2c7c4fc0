package com.elrotia.lite.part.sence.contract;

import unnamed.BaseViewModel2;
import unnamed.ViewDataBindingBase4;

/**
 * The view type is Object, so subclasses cannot call typed view methods.
 */
public abstract class SenceContract$ViewModel extends BaseViewModel2<Object, ViewDataBindingBase4, SenceContract$Model> {}
