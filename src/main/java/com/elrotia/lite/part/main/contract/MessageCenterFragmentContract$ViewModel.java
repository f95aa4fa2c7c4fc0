package com.elrotia.lite.part.main.contract;

import unnamed.BaseViewModel2;
import unnamed.MessageCenterFragmentBinding;
import unnamed.MessageCenterView;

/**
 * Ties the message center view, binding and model together.
 */
public abstract class MessageCenterFragmentContract$ViewModel extends BaseViewModel2<MessageCenterView, MessageCenterFragmentBinding, MessageCenterFragmentContract$Model> {
}
