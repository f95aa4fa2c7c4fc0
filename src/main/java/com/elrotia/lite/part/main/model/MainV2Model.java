/*
 * Passes one string to the API service's getData and returns the result untyped as Object, with
 * RxSchedulers.applySchedulers composed on.
 */
package com.elrotia.lite.part.main.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.MainV2Contract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class MainV2Model extends MainV2Contract$Model {
    @Override
    public Observable<Object> getData(String params) {
        return RetrofitJsonManager.getInstance().apiService
                .getData(params)
                .compose(RxSchedulers.applySchedulers());
    }
}
