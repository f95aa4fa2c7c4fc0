package com.elrotia.lite.base;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseModel;
import unnamed.BaseMVVMViewModel;
import unnamed.BaseView;

/**
 * Adds nothing to BaseMVVMViewModel; the type parameters pass straight through.
 */
public class BasePageManagerViewMode<V extends BaseView, D extends ViewDataBinding, M extends BaseModel> extends BaseMVVMViewModel<V, D, M> {


}
