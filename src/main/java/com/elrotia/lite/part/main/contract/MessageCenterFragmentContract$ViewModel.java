package com.elrotia.lite.part.main.contract;

import unnamed.BindingRecyclerAdapter;
import unnamed.BaseViewModel2;
import unnamed.ListDataSource;
import unnamed.MessageCenterFragmentBinding;
import unnamed.MessageCenterView;

/**
 * Ties the message center view, binding and model together.
 */
public abstract class MessageCenterFragmentContract$ViewModel extends BaseViewModel2<MessageCenterView, MessageCenterFragmentBinding, MessageCenterFragmentContract$Model> {

    public abstract ListDataSource createRequestProvider(BindingRecyclerAdapter brandsAdapter);
}
