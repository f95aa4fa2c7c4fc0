package com.elrotia.lite.part.message.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ChatPresenter;
import unnamed.ActivityChatBinding;

/**
 * Binds ChatPresenter and ActivityChatBinding to the chat model.
 */
public abstract class ChatContract$ViewModel extends BaseMVVMViewModel<ChatPresenter, ActivityChatBinding, ChatContract$Model> {
}
