/*
 * Submits a password change request map through the model and, on a successful response, calls
 * view.onChangePasswordSuccess with the result.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.part.mine.contract.AccountSettingPasswordVerifyContract$ViewModel;
import com.elrotia.lite.part.mine.model.AccountSettingPasswordModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.ResponseObserver;

@CreateModel(AccountSettingPasswordModel.class)
public class AccountSettingPasswordViewModel extends AccountSettingPasswordVerifyContract$ViewModel {
    @Override
    public void verifyPassword(Map<String, Object> requestMap) {
        // The request map goes to the model as given, and the response object is forwarded
        // untyped, so the view decides what to read from it.
        model.verifyPassword(requestMap).subscribe(new ResponseObserver<Object>(true, this) {
            @Override
            public void _onNext(Object o) {
                view.onChangePasswordSuccess(o);
            }
        });
    }
}
