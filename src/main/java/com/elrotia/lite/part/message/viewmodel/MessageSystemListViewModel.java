/*
 * Drives the system message list. loadSummary marks all system messages read and notifies the view
 * on success. createPageLoader wraps MessageSystemListModel's fetch as a list data source.
 */
package com.elrotia.lite.part.message.viewmodel;

import com.elrotia.lite.part.message.contract.MessageSystemListContract$Model;
import com.elrotia.lite.part.message.contract.MessageSystemListContract$ViewModel;
import com.elrotia.lite.part.message.model.MessageSystemListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(MessageSystemListModel.class)
public class MessageSystemListViewModel extends MessageSystemListContract$ViewModel {

    /**
     * Success only triggers onSystemMessagesCleared; errors fall to ResponseObserver's default
     * handling.
     */
    public void loadSummary() {
        model.markAllSystemRead().subscribe(new ResponseObserver<Object>(true, this) {
            @Override
            public void _onNext(Object response) {
                view.onSystemMessagesCleared();
            }
        });
    }

    /**
     * The adapter is accepted but never read, and direction is ignored. The caller's map goes to
     * the model unchanged, so any paging parameters must already be in it.
     */
    public ListDataSource createPageLoader(BindingRecyclerAdapter mAdapter) {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> map, int direction) {
                return model.getSystemMessages(map);
            }
        };
    }
}
