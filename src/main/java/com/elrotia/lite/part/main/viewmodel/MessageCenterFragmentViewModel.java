/*
 * Supplies the paged list source for the message center, backed by the model's message request.
 */
package com.elrotia.lite.part.main.viewmodel;

import com.elrotia.lite.part.main.contract.MessageCenterFragmentContract$ViewModel;
import com.elrotia.lite.part.main.model.MessageCenterFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;

@CreateModel(MessageCenterFragmentModel.class)
public class MessageCenterFragmentViewModel extends MessageCenterFragmentContract$ViewModel {


    @Override
    public ListDataSource createRequestProvider(BindingRecyclerAdapter brandsAdapter) {
        // The adapter and page number are ignored; only params reach getMessages.
        return (params, page) -> model.getMessages(params);
    }

}
