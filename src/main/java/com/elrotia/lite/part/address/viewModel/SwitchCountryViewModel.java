/*
 * Passes the model's untyped country observable straight to the caller, which does the
 * subscribing; nothing is added on top.
 */
package com.elrotia.lite.part.address.viewModel;

import com.elrotia.lite.part.address.contract.SwitchCountryContract$ViewModel;
import com.elrotia.lite.part.address.model.SwtichCountryModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ActivityBaseListBinding;
import io.reactivex.Observable;

@CreateModel(SwtichCountryModel.class)
public class SwitchCountryViewModel extends SwitchCountryContract$ViewModel<ActivityBaseListBinding> {

    public Observable loadCountries() {
        return model.fetchCountries();
    }
}
