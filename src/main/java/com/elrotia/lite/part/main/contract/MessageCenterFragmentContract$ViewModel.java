/*
 * Message center ViewModel contract. Its one abstract method takes a BindingRecyclerAdapter and
 * returns a ListDataSource for that adapter.
 */
package com.elrotia.lite.part.main.contract;

import unnamed.BindingRecyclerAdapter;
import unnamed.BaseMVVMViewModel;
import unnamed.ListDataSource;
import unnamed.MessageCenterFragmentBinding;
import unnamed.MessageCenterView;

public abstract class MessageCenterFragmentContract$ViewModel extends BaseMVVMViewModel<MessageCenterView, MessageCenterFragmentBinding, MessageCenterFragmentContract$Model> {

    public abstract ListDataSource createRequestProvider(BindingRecyclerAdapter brandsAdapter);
}
