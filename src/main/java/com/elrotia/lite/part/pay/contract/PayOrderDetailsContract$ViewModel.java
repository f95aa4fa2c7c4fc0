/*
 * Empty view-model base that ties BaseMVVMViewModel to Object and the contract's Model, and leaves
 * the binding type open.
 */
package com.elrotia.lite.part.pay.contract;

import androidx.databinding.ViewDataBinding;

import unnamed.BaseMVVMViewModel;

public abstract class PayOrderDetailsContract$ViewModel<D extends ViewDataBinding> extends BaseMVVMViewModel<Object, D, PayOrderDetailsContract$Model> {
}
