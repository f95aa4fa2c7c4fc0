/*
 * Builds the paging data source for the balance log list, turning each load request into a model
 * call keyed by the id of the last entry already shown.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.MineBalanceLogBean;
import com.elrotia.lite.part.mine.contract.MineBalanceLogContract$ViewModel;
import com.elrotia.lite.part.mine.model.MineBalanceLogModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.List;
import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;

@CreateModel(MineBalanceLogModel.class)
public class MineBalanceLogViewModel extends MineBalanceLogContract$ViewModel {
    @Override
    public ListDataSource createLoader(BindingRecyclerAdapter adapter) {
        return new ListDataSource() {
            @SuppressWarnings("unchecked")
            @Override
            public Observable getData(Map<String, Object> requestMap, int loadType) {
                // load type 3 continues after the last loaded entry, anything else starts over
                if (adapter == null || loadType != 3) {
                    requestMap.put("lastId", -1);
                } else {
                    // Items are cast to MineBalanceLogBean, so the adapter must hold only those.
                    List<MineBalanceLogBean> logBeanList = adapter.getItems();
                    // With an empty list nothing is written, so a lastId already in requestMap
                    // stays as it was. With entries whose last id is 42, lastId becomes 42.
                    if (logBeanList.size() != 0) {
                        requestMap.put("lastId", logBeanList.get(logBeanList.size() - 1).id);
                    }
                }
                return model.getBalanceLog(requestMap);
            }
        };
    }
}
