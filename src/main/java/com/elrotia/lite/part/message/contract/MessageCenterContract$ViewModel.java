/*
 * View model base binding the message list layout to the message center model, with Object as its
 * view type.
 */
package com.elrotia.lite.part.message.contract;

import unnamed.ActivityMessageListBinding;
import unnamed.BaseMVVMViewModel;

public abstract class MessageCenterContract$ViewModel extends BaseMVVMViewModel<Object, ActivityMessageListBinding, MessageCenterContract$Model> {
}
