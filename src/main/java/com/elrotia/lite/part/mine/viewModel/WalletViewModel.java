/*
 * Loads wallet info and runs the binding request of bindBkash through the model bound by
 * @CreateModel. Each successful result goes straight to the matching view callback: onDataLoaded
 * or onBindSuccess.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.part.mine.contract.WalletContract$ViewModel;
import com.elrotia.lite.part.mine.model.WalletModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(WalletModel.class)
public class WalletViewModel extends WalletContract$ViewModel {

    public void loadWalletBalance() {
        model.getWalletInfo().subscribe(new ResponseObserver<Object>(true, this){
            @Override
            public void _onError(String errMsg, int errCode) {
                super._onError(errMsg, errCode);
            }

            @Override
            public void _onNext(Object result) {
                view.onDataLoaded(result);
            }
        });
    }

    public void bindBkash() {
        // Loading is shown here before the request is made. On failure the view also receives
        // showError with the message and code, after the base handling has run.
        view.showLoading("");
        model.getBkashBind().subscribe(new ResponseObserver<BkashBindBean>(false, this) {
            @Override
            public void _onError(String errMsg, int errCode) {
                super._onError(errMsg, errCode);
                view.showError(errMsg,errCode);
            }

            @Override
            public void _onNext(BkashBindBean result) {
                view.onBindSuccess(result);
            }
        });
    }

}
