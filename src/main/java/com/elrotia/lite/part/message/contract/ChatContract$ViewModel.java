package com.elrotia.lite.part.message.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ChatPresenter;
import unnamed.DataBindingBase;

/**
 * Binds ChatPresenter and DataBindingBase to the chat model.
 */
public abstract class ChatContract$ViewModel extends BaseMVVMViewModel<ChatPresenter, DataBindingBase, ChatContract$Model> {
}
