/*
 * View model whose model the annotation supplies as StoreCategoryModel. loadCategories hands the
 * store id and params straight to the model and returns its Observable unchanged.
 */
package com.elrotia.lite.part.store.viewmodel;

import com.elrotia.lite.part.store.contract.StoreCategoryContract$ViewModel;
import com.elrotia.lite.part.store.model.StoreCategoryModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;

@CreateModel(StoreCategoryModel.class)
public class StoreCategoryViewModel extends StoreCategoryContract$ViewModel {

    public Observable loadCategories(long storeId,Map<String, Object> params) {
        return model.loadCategories(storeId,params);
    }
}
