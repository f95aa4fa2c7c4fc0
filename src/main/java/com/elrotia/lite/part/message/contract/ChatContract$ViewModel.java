package com.elrotia.lite.part.message.contract;

import unnamed.BaseViewModel2;
import unnamed.ChatPresenter;
import unnamed.DataBindingBase;

/**
 * Binds ChatPresenter and DataBindingBase to the chat model.
 */
public abstract class ChatContract$ViewModel extends BaseViewModel2<ChatPresenter, DataBindingBase, ChatContract$Model> {
}
