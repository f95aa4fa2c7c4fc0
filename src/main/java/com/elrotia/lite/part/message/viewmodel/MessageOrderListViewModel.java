/*
 * Drives the order message list. loadSummary marks every order message read and tells the view.
 * createPageLoader supplies the list's data source, which writes the paging cursor lastId into the
 * map it is given before fetching through MessageOrderListModel.
 */
package com.elrotia.lite.part.message.viewmodel;

import com.elrotia.lite.bean.MessageOderListBean;
import com.elrotia.lite.part.message.contract.MessageOrderListContract$Model;
import com.elrotia.lite.part.message.contract.MessageOrderListContract$ViewModel;
import com.elrotia.lite.part.message.model.MessageOrderListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.List;
import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(MessageOrderListModel.class)
public class MessageOrderListViewModel extends MessageOrderListContract$ViewModel {


    /**
     * Only calls markAllOrdersRead; the view is notified on success alone.
     */
    public void loadSummary() {
        model.markAllOrdersRead().subscribe(new ResponseObserver<Object>(true, this) {
            @Override
            public void _onNext(Object response) {
                view.onOrderMessagesCleared();
            }
        });
    }

    public ListDataSource createPageLoader(BindingRecyclerAdapter mAdapter) {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> map, int direction) {
                // 加载更多时以当前最后一条的 id 作为起点
                if (mAdapter == null || direction != 3) {
                    // First loads, refreshes and a null adapter all send lastId -1. Only direction
                    // 3 with an adapter reads the items.
                    map.put("lastId", -1);
                } else {
                    List<MessageOderListBean> data = mAdapter.getItems();
                    // On direction 3 with an empty list no lastId is put, so whatever the caller's
                    // map already held is sent unchanged.
                    if (data.size() != 0) {
                        MessageOderListBean bean = data.get(data.size() - 1);
                        map.put("lastId", bean.id);
                    }
                }
                return model.getOrderList(map);
            }
        };
    }
}
