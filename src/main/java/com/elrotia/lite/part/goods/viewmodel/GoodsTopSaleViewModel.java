/*
 * Feeds the top sale list. newFetcher returns a ListDataSource whose getData casts the model
 * obtained through modelOf to the contract Model and calls fetchTopSaleList with the paging
 * params. GoodsTopSaleModel is named as the model class by CreateModel.
 */
package com.elrotia.lite.part.goods.viewmodel;

import com.elrotia.lite.part.goods.contract.GoodsTopSaleContract$Model;
import com.elrotia.lite.part.goods.contract.GoodsTopSaleContract$ViewModel;
import com.elrotia.lite.part.goods.model.GoodsTopSaleModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.BindingRecyclerAdapter;
import unnamed.ListDataSource;
import io.reactivex.Observable;

@CreateModel(GoodsTopSaleModel.class)
public class GoodsTopSaleViewModel extends GoodsTopSaleContract$ViewModel {
    /**
     * Static accessor for the inherited model field, read from the anonymous data source.
     */
    public static BaseModel modelOf(GoodsTopSaleViewModel viewModel) {
        return viewModel.model;
    }

    public ListDataSource newFetcher(BindingRecyclerAdapter adapter) {
        return new ListDataSource() {

            @Override
            public Observable getData(Map<String, Object> params, int step) {
                // The cast holds only while the created model implements
                // GoodsTopSaleContract$Model, as GoodsTopSaleModel does.
                return ((GoodsTopSaleContract$Model) GoodsTopSaleViewModel.modelOf(GoodsTopSaleViewModel.this)).fetchTopSaleList(params);
            }
        };
    }
}
