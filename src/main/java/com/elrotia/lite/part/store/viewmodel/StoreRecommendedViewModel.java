/*
 * View model whose model the annotation supplies as StoreRecommendedModel. loadRecommended takes
 * params before the store id, the reverse of the model, and swaps them back when it calls the
 * model.
 */
package com.elrotia.lite.part.store.viewmodel;

import com.elrotia.lite.part.store.contract.StoreRecommendedContract$ViewModel;
import com.elrotia.lite.part.store.model.StoreRecommendedModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;

@CreateModel(StoreRecommendedModel.class)
public class StoreRecommendedViewModel extends StoreRecommendedContract$ViewModel {

    public Observable loadRecommended(Map<String, Object> params, long storeId) {
        return model.loadRecommended(storeId, params);
    }
}
