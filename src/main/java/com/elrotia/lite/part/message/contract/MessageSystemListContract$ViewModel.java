package com.elrotia.lite.part.message.contract;

import unnamed.ActivityMessageListBinding;
import unnamed.BaseViewModel2;
import unnamed.MessageSystemListView;

/**
 * Its view receives onSystemMessagesCleared after the list is cleared.
 */
public abstract class MessageSystemListContract$ViewModel extends BaseViewModel2<MessageSystemListView, ActivityMessageListBinding, MessageSystemListContract$Model> {
}
