/*
 * Generic base view model that loads the account's linked contacts for a bind screen, with the
 * view and model types fixed by the subclass.
 */
package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.bean.AccountContactsBean;
import com.elrotia.lite.part.mine.contract.BaseAccountBindContract$Model;
import com.elrotia.lite.part.mine.contract.BaseAccountBindContract$ViewModel;

import java.util.List;

import unnamed.BaseBindAccountView;
import unnamed.ResponseObserver;

public class BaseBindAccountViewModel<V extends BaseBindAccountView, M extends BaseAccountBindContract$Model> extends BaseAccountBindContract$ViewModel<V, M> {
    @Override
    public void loadContacts() {
        // Shows loading before subscribing. The outcome then goes to onDataLoaded on success, or
        // to showError with the message and code after the default error handling.
        view.showLoading("");
        model.getAccountContacts().subscribe(new ResponseObserver<List<AccountContactsBean>>(false, this) {
            @Override
            public void _onError(String msg, int errCode) {
                super._onError(msg, errCode);
                view.showError(msg, errCode);
            }

            @Override
            public void _onNext(List<AccountContactsBean> accountContactsBeans) {
                view.onDataLoaded(accountContactsBeans);
            }
        });
    }
}
