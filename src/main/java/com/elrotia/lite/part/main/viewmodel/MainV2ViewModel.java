/*
 * Forwards the current item to the model's data request; subscribing starts the request, and the
 * result is discarded.
 */
package com.elrotia.lite.part.main.viewmodel;

import com.elrotia.lite.part.main.contract.MainV2Contract$ViewModel;
import com.elrotia.lite.part.main.model.MainV2Model;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(MainV2Model.class)
public class MainV2ViewModel extends MainV2Contract$ViewModel {

    @Override
    public void requestData(String currentItem) {
        // Nothing reaches the view here; any error handling is whatever ResponseObserver does by
        // default.
        model.getData(currentItem)
                .subscribe(new ResponseObserver<Object>(false, MainV2ViewModel.this) {
                    @Override
                    public void _onNext(Object o) {
                        // 结果无需处理
                    }
                });
    }

}
