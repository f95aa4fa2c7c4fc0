package com.elrotia.lite.part.message.contract;

import unnamed.ActivityMessageListBinding;
import unnamed.BaseViewModel2;
import unnamed.MessageOrderListView;

/**
 * Its view receives onOrderMessagesCleared after the list is cleared.
 */
public abstract class MessageOrderListContract$ViewModel extends BaseViewModel2<MessageOrderListView, ActivityMessageListBinding, MessageOrderListContract$Model> {
}
