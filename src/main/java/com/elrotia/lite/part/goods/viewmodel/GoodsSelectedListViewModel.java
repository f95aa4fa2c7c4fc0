/*
 * Feeds the selected-deals list. newFetcher returns a ListDataSource whose getData reaches this
 * view model's model through modelOf, casts it to the contract Model, and calls fetchSelectedList
 * with the paging params. The CreateModel annotation names GoodsSelectedListModel as that model.
 */
package com.elrotia.lite.part.goods.viewmodel;

import com.elrotia.lite.part.goods.contract.GoodsSelectedListContract$Model;
import com.elrotia.lite.part.goods.contract.GoodsSelectedListContract$ViewModel;
import com.elrotia.lite.part.goods.model.GoodsSelectedListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;

@CreateModel(GoodsSelectedListModel.class)
public class GoodsSelectedListViewModel extends GoodsSelectedListContract$ViewModel {
    /**
     * Static accessor for the inherited model field, used by the anonymous data source below.
     */
    public static BaseModel modelOf(GoodsSelectedListViewModel viewModel) {
        return viewModel.model;
    }

    public ListDataSource newFetcher(BindingRecyclerAdapter adapter) {
        return new ListDataSource() {

            @Override
            public Observable getData(Map<String, Object> params, int step) {
                // The params map goes to fetchSelectedList unchanged.
                return ((GoodsSelectedListContract$Model) GoodsSelectedListViewModel.modelOf(GoodsSelectedListViewModel.this))
                        .fetchSelectedList(params);
            }
        };
    }
}
