/*
 * Builds the paged data source for the coupon hall list and exchanges a coupon, using the model
 * bound by @CreateModel. createLastIdRequest returns a ListDataSource whose getData sets a lastId
 * cursor in the params map before each model.getCouponHallList call. exchangeCoupon hands its
 * result to the view.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.part.mine.contract.VoucherCouponHallContract$ViewModel;
import com.elrotia.lite.part.mine.model.VoucherCouponHallModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.List;
import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(VoucherCouponHallModel.class)
public class VoucherCouponHallViewModel extends VoucherCouponHallContract$ViewModel {

    public ListDataSource createLastIdRequest(BindingRecyclerAdapter adapter) {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> baseParams, int type) {
                // When type is 3 and an adapter exists, the cursor is the genId of the last loaded
                // item, e.g. items with genIds 7, 9, 12 give lastId 12. With no items, lastId is
                // left as it was in baseParams. Any other type resets it to -1.
                if (adapter != null && type == 3) {
                    List<VoucherCouponHallListBean> items = adapter.getItems();
                    if (items.size() != 0) baseParams.put("lastId", items.get((items.size() - 1)).genId);
                } else {
                    baseParams.put("lastId", -1);
                }
                return model.getCouponHallList(baseParams);
            }
        };
    }

    public void exchangeCoupon(VoucherCouponHallListBean item, int position) {
        model.getVoucherMineList(item, position).subscribe(new ResponseObserver<VoucherMineListBean>(true, this) {

            @Override
            public void _onNext(VoucherMineListBean mineListBean) {
                // On success the view gets the fetched bean together with the position and item
                // passed to exchangeCoupon.
                view.onVoucherSelected(mineListBean, position, item);
            }
        });
    }
}
