/*
 * View model base tying MessageSystemListView and the shared message list layout to the system
 * message model.
 */
package com.elrotia.lite.part.message.contract;

import unnamed.ActivityMessageListBinding;
import unnamed.BaseMVVMViewModel;
import unnamed.MessageSystemListView;

public abstract class MessageSystemListContract$ViewModel extends BaseMVVMViewModel<MessageSystemListView, ActivityMessageListBinding, MessageSystemListContract$Model> {
}
