/*
 * Forwards an email verification request map to the model and, once the response arrives through
 * ResponseObserver, passes the raw result to view.onVerifySuccess.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.part.mine.contract.AccountEmailVerifyContract$ViewModel;
import com.elrotia.lite.part.mine.model.AccountEmailVerifyModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.ResponseObserver;

@CreateModel(AccountEmailVerifyModel.class)
public class AccountEmailVerifyViewModel extends AccountEmailVerifyContract$ViewModel {
    @Override
    public void verifyEmail(Map<String, Object> parms) {
        // The map goes to the model unchanged, with no keys added or checked here, so the caller
        // must build the whole request.
        model.verifyEmail(parms).subscribe(new ResponseObserver<Object>(this) {
            @Override
            public void _onNext(Object o) {
                view.onVerifySuccess(o);
            }
        });
    }
}
