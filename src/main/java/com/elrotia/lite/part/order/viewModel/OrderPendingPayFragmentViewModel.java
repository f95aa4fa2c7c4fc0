/*
 * Makes a paging source for the pending-payment list; each getData call sets the "lastId" cursor
 * from the adapter's last item, then asks the model for that page.
 */
package com.elrotia.lite.part.order.viewModel;

import com.elrotia.lite.bean.OrderPendingPaymentsInfo;
import com.elrotia.lite.part.order.contract.OrderOrderPendingPayFragmentContract$ViewModel;
import com.elrotia.lite.part.order.model.OrderPendingPayFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.List;
import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;

@CreateModel(OrderPendingPayFragmentModel.class)
public class OrderPendingPayFragmentViewModel extends OrderOrderPendingPayFragmentContract$ViewModel {

    public ListDataSource createPageLoader(BindingRecyclerAdapter adapter, int type) {
        return new ListDataSource() {
            @Override
            public Observable getData(
                    Map<String, Object> param, int loadType) {
                // Load type 3 means load more; other load types, or a null adapter, send -1 to
                // restart the list.
                if (adapter != null && loadType == 3) { //加载更多操作
                    List<OrderPendingPaymentsInfo> list = adapter.getItems();
                    // An empty adapter leaves "lastId" as the param map already held it.
                    if (list.size() != 0) {
                        param.put("lastId", list.get(list.size() - 1).billId);
                    }
                } else {
                    param.put("lastId", -1);
                }
                // The model is always called with a fixed second argument of 0, whatever type the
                // source was made with.
                return OrderPendingPayFragmentViewModel.this.model.getPendingPayOrders(param, 0);
            }
        };
    }
}
