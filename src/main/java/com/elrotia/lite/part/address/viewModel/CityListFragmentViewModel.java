/*
 * Loads the areas under one parent id and routes the outcome to the city list view. It shows
 * loading first. It then treats a null response, a null list or a zero-length list as empty, and
 * shows any other result. Failures go to the error state with their code.
 */
package com.elrotia.lite.part.address.viewModel;

import com.elrotia.lite.bean.AreasInfo;
import com.elrotia.lite.part.address.contract.CityListFragmentContract$ViewModel;
import com.elrotia.lite.part.address.model.CityListFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(CityListFragmentModel.class)
public class CityListFragmentViewModel extends CityListFragmentContract$ViewModel {

    public void loadAreas(int areaId) {
        view.showLoading("");
        model.fetchAreas(areaId).subscribe(new ResponseObserver<AreasInfo>(false,this) {
            @Override
            public void _onNext(AreasInfo areasInfo) {
                if (areasInfo == null || areasInfo.areas == null || areasInfo.areas.size() == 0) {
                    view.showEmpty("");
                } else {
                    view.showAreas(areasInfo);
                }
            }

            @Override
            public void _onError(String error, int code) {
                // The base error handling runs before the view switches to its error state.
                super._onError(error, code);
                view.showError(error, code);
            }
        });
    }
}
