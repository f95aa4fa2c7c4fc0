package com.elrotia.lite.part.mine.contract;

import unnamed.BaseBindAccountView;
import unnamed.BaseViewModel2;
import unnamed.ActivityAccountNicknameBinding;

/**
 * Generic base. A subclass must supply a BaseBindAccountView and a Model that can fetch account
 * contacts.
 */
public abstract class BaseAccountBindContract$ViewModel<V extends BaseBindAccountView,M extends BaseAccountBindContract$Model> extends BaseViewModel2<V, ActivityAccountNicknameBinding,M> {
    public abstract void loadContacts();
}
