/*
 * Generic base for home category ViewModels. Its view type is Object, and subclasses choose the
 * binding type.
 */
package com.elrotia.lite.part.main.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseMVVMViewModel;

public abstract class HomeCategoryFragmentContract$ViewModel<D extends ViewDataBinding> extends BaseMVVMViewModel<Object, D, HomeCategoryFragmentContract$Model> {

}
