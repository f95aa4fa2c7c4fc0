/*
 * Generic view-model base where V must extend BaseBindAccountView and M this contract's Model,
 * with the binding fixed to ActivityAccountNicknameBinding.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseBindAccountView;
import unnamed.BaseMVVMViewModel;
import unnamed.ActivityAccountNicknameBinding;

public abstract class BaseAccountBindContract$ViewModel<V extends BaseBindAccountView,M extends BaseAccountBindContract$Model> extends BaseMVVMViewModel<V, ActivityAccountNicknameBinding,M> {
    public abstract void loadContacts();
}
