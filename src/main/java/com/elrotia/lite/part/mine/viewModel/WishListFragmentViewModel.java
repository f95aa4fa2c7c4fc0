/*
 * Backs the wish-list page. It builds the page's list data source, counts goods of type 1, and
 * fetches a single wish item whose result goes to the view.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.part.mine.contract.WishListFragmentContract$ViewModel;
import com.elrotia.lite.part.mine.model.WishListFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.List;
import java.util.Map;

import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.ResponseObserver;
import unnamed.AppViewUtils;

@CreateModel(WishListFragmentModel.class)
public class WishListFragmentViewModel extends WishListFragmentContract$ViewModel {

    public ListDataSource createPageRequest(final String url, int type, final BindingRecyclerAdapter adapter) {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> baseParams, int type) {
                Map<String, Object> params = AppViewUtils.buildGoodsListParams(adapter, type);
                return model.removeWish(url, params);
            }
        };
    }

    public int countFirstTypeGoods(List<GoodsInfo> datas) {
        // Counts the entries whose type equals 1, e.g. types 1, 2, 1 give 2. An empty list gives
        // 0.
        int firstType = 0;
        for (GoodsInfo info : datas) {
            if (info.type == 1)
                firstType++;
        }
        return firstType;
    }

    public void loadGoodsDetail(GoodsInfo goodsInfo, final int adapterPos) {
        model.getWishGoods(goodsInfo.getListingId()).subscribe(new ResponseObserver<GoodsInfo>(false, this) {
            @Override
            public void _onNext(GoodsInfo goodsDetail) {
                view.onItemRemoved(goodsDetail, adapterPos);
            }
        });
    }
}
