/*
 * Builds the request for one page of the shipped or pending order list and returns the model's
 * Observable for it. The order type picks the endpoint and which field of the adapter's last item
 * becomes the "lastId" cursor. The caller's map is changed in place, so it holds "type" and
 * "lastId" afterwards.
 */
package com.elrotia.lite.part.order.viewModel;

import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.part.order.contract.OrderListFragmentContract$ViewModel;
import com.elrotia.lite.part.order.model.OrderListFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.List;
import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import io.reactivex.Observable;

@CreateModel(OrderListFragmentModel.class)
public class OrderListFragmentViewModel extends OrderListFragmentContract$ViewModel {
    public Observable loadOrderList(Map<String, Object> map, int loadType, BindingRecyclerAdapter adapter, int type) {
        String url;
        // Types 1 and 4 use pending-dispatch; 8 and any other value fall to ship-orders, e.g. type
        // 8 gives "v2/order/ship-orders".
        switch (type) {
            case 1:
            case 4:
                url = "v2/order/pending-dispatch"; //待发货 已签收
                break;
            case 8: //派送中
            default:
                url = "v2/order/ship-orders";
        }

        // Types that share an endpoint still send which type they ask for.
        map.put("type", type);

        // Load type 3 pages on from the last row already shown; any other load type, or a null
        // adapter, resets the cursor.
        if (loadType == 3 && adapter != null) { //3 加载更多
            List<OrderHasPayListInfo> list = adapter.getItems();
            // With no rows yet, "lastId" keeps whatever value the map already held.
            if (list.size() != 0)
                switch (type) {
                    case 1:  //1待发货 4已签收
                    case 4:
                        // The cursor field matches the endpoint: saleOrderId for pending-dispatch
                        // rows, packageId for ship-orders rows.
                        map.put("lastId", list.get(list.size() - 1).saleOrderId);
                        break;
                    default:
                        map.put("lastId", list.get(list.size() - 1).packageId);
                }

        } else { //重置参数
            map.put("lastId", -1);
        }
        return model.getOrderList(map, type, url);
    }

}
