/*
 * Tags the caller's query map with the list type and returns the model's list observable for the
 * caller to subscribe to.
 */
package com.elrotia.lite.part.aftersales.viewmodel;

import com.elrotia.lite.part.aftersales.contract.AfterSalesFragmentListContract$ViewModel;
import com.elrotia.lite.part.aftersales.model.AfterSalesFragmentListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;

@CreateModel(AfterSalesFragmentListModel.class)
public class AfterSalesFragmentListViewModel extends AfterSalesFragmentListContract$ViewModel {

    public Observable queryAfterSalesList(int type, Map<String, Object> map) {
        // Writes into the caller's map and overwrites any existing "type" entry, so the map must
        // be mutable.
        map.put("type", type);
        return model.loadList(map);
    }


}
