/*
 * View model base tying MessageOrderListView and the shared message list layout to the order
 * message model.
 */
package com.elrotia.lite.part.message.contract;

import unnamed.ActivityMessageListBinding;
import unnamed.BaseMVVMViewModel;
import unnamed.MessageOrderListView;

public abstract class MessageOrderListContract$ViewModel extends BaseMVVMViewModel<MessageOrderListView, ActivityMessageListBinding, MessageOrderListContract$Model> {
}
