/*
 * Builds the paged data source for the user's own coupon list. Each getData call sets a lastId
 * cursor in the shared params map and then returns model.getMyCoupons for those params.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.part.mine.contract.VoucherMyCouponContract$ViewModel;
import com.elrotia.lite.part.mine.model.VoucherMyCouponModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.List;
import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;

@CreateModel(VoucherMyCouponModel.class)
public class VoucherMyCouponViewModel extends VoucherMyCouponContract$ViewModel {

    public ListDataSource createLastIdRequest(BindingRecyclerAdapter adapter) {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> baseParams, int type) {
                // For type 3 with an adapter, lastId is the voucherId of the last loaded item;
                // with no items it stays as it was. Every other type sets it to -1, e.g. a first
                // load sends lastId -1.
                if (adapter != null && type == 3) {
                    List<VoucherMineListBean> listBeans = adapter.getItems();
                    if (listBeans.size() != 0)
                        baseParams.put("lastId", listBeans.get(listBeans.size() - 1).voucherId);
                } else {
                    baseParams.put("lastId", -1);
                }
                return model.getMyCoupons(baseParams);
            }
        };
    }
}
