/*
 * Fetches the account's contact entries as a list of AccountContactsBean from getContacts.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.AccountContactsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.BaseAccountBindContract$Model;

import java.util.List;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class BaseBindAccountModel extends BaseAccountBindContract$Model {

    /**
     * Takes no input; an empty list is passed on as is, and RxSchedulers.applySchedulers() is
     * composed.
     */
    @Override
    public Observable<List<AccountContactsBean>> getAccountContacts() {
        return RetrofitJsonManager.getInstance().getApiService().getContacts().compose(RxSchedulers.applySchedulers());
    }
}
