/*
 * Abstract contact-lookup model; subclasses take no arguments and return an Observable emitting a
 * List of AccountContactsBean.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.AccountContactsBean;

import java.util.List;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class BaseAccountBindContract$Model extends BaseModel {
    //获取账户联系方式
    public abstract Observable<List<AccountContactsBean>> getAccountContacts();
}
