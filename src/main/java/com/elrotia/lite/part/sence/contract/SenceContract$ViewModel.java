package com.elrotia.lite.part.sence.contract;

import unnamed.BaseViewModel2;
import unnamed.ActivitySenceBinding;

/**
 * The view type is Object, so subclasses cannot call typed view methods.
 */
public abstract class SenceContract$ViewModel extends BaseViewModel2<Object, ActivitySenceBinding, SenceContract$Model> {}
