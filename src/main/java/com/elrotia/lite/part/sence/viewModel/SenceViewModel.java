/*
 * Exposes the scene list and detail queries by returning SenceModel's observables unchanged.
 * Subscribing to them and handling their results is left to the caller.
 */
package com.elrotia.lite.part.sence.viewModel;

import com.elrotia.lite.part.sence.contract.SenceContract$ViewModel;
import com.elrotia.lite.part.sence.model.SenceModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;

@CreateModel(SenceModel.class)
public class SenceViewModel extends SenceContract$ViewModel {

    public Observable querySenceList(Map<String, Object> params) {
        return model.loadSenceList(params);
    }

    public Observable querySenceDetail(Map<String, Object> params) {
        return model.loadSenceDetail(params);
    }


}
