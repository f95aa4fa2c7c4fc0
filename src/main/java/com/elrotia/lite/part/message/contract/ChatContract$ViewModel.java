package com.elrotia.lite.part.message.contract;

import unnamed.BaseViewModel2;
import unnamed.ChatPresenter;
import unnamed.ActivityChatBinding;

/**
 * Binds ChatPresenter and ActivityChatBinding to the chat model.
 */
public abstract class ChatContract$ViewModel extends BaseViewModel2<ChatPresenter, ActivityChatBinding, ChatContract$Model> {
}
