/*
 * Fills BaseMVVMViewModel's type slots with Object as the view, ActivitySenceBinding and
 * SenceContract$Model.
 */
package com.elrotia.lite.part.sence.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivitySenceBinding;

public abstract class SenceContract$ViewModel extends BaseMVVMViewModel<Object, ActivitySenceBinding, SenceContract$Model> {}
