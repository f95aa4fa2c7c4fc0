/*
 * Hands the model's observable for the can-apply list back to the caller, which subscribes to it.
 * The query map is passed through to the model unchanged.
 */
package com.elrotia.lite.part.aftersales.viewmodel;

import com.elrotia.lite.part.aftersales.contract.AfterSalesFragmentCanApplyListContract$ViewModel;
import com.elrotia.lite.part.aftersales.model.AfterSalesFragmentCanApplyListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;

@CreateModel(AfterSalesFragmentCanApplyListModel.class)
public class AfterSalesFragmentCanApplyListViewModel extends AfterSalesFragmentCanApplyListContract$ViewModel {

    public Observable queryCanApplyList(int page, Map<String, Object> map) {
        return model.loadCanApplyList(map);
    }
}
