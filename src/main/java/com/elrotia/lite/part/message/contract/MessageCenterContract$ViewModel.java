package com.elrotia.lite.part.message.contract;

import unnamed.ActivityMessageListBinding;
import unnamed.BaseViewModel2;

/**
 * The view type is Object, so no view callbacks are typed.
 */
public abstract class MessageCenterContract$ViewModel extends BaseViewModel2<Object, ActivityMessageListBinding, MessageCenterContract$Model> {
}
