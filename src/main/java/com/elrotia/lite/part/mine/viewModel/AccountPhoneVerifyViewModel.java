/*
 * Passes a phone verification request map to the model and hands whatever the response holds to
 * the view's onMediaChanged callback.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.part.mine.contract.AccountPhoneVerifyContract$ViewModel;
import com.elrotia.lite.part.mine.model.AccountVerifyModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.ResponseObserver;

@CreateModel(AccountVerifyModel.class)
public class AccountPhoneVerifyViewModel extends AccountPhoneVerifyContract$ViewModel {

    @Override
    public void verifyPhone(Map<String, Object> parms) {
        // No keys are added or checked here, so the caller builds the full request map.
        model.verifyPhone(parms).subscribe(new ResponseObserver<Object>(this) {
            @Override
            public void _onNext(Object o) {
                view.onMediaChanged(o);
            }
        });
    }
}
