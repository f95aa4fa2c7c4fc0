package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.AccountContactsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.BaseAccountBindContract;

import java.util.List;

import unnamed.RxSchedulers;
import unnamed.sv2;

/**
 * Fetches the account's contact list, with no parameters, through RxSchedulers.applySchedulers().
 */
public class BaseBindAccountModel extends BaseAccountBindContract.Model {

    @Override
    public sv2<List<AccountContactsBean>> getAccountContacts() {
        return RetrofitJsonManager.getInstance().getApiService().getAccountContacts().h(RxSchedulers.applySchedulers());
    }
}
