package com.elrotia.lite.base;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseModel;
import unnamed.BaseViewModel2;
import unnamed.BaseView;

/**
 * Adds nothing to BaseViewModel2; the type parameters pass straight through.
 */
public class BasePageManagerViewMode<V extends BaseView, D extends ViewDataBinding, M extends BaseModel> extends BaseViewModel2<V, D, M> {


}
