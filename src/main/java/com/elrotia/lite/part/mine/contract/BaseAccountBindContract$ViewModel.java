package com.elrotia.lite.part.mine.contract;

import unnamed.BaseBindAccountView;
import unnamed.BaseMVVMViewModel;
import unnamed.BindingBase2;

/**
 * Generic base. A subclass must supply a BaseBindAccountView and a Model that can fetch account
 * contacts.
 */
public abstract class BaseAccountBindContract$ViewModel<V extends BaseBindAccountView,M extends BaseAccountBindContract$Model> extends BaseMVVMViewModel<V, BindingBase2,M> {
    public abstract void loadContacts();
}
