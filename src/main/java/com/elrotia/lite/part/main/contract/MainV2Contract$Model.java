/*
 * Model contract that fetches untyped data for a URL string, as an Observable.
 */
package com.elrotia.lite.part.main.contract;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class MainV2Contract$Model extends BaseModel {
    public abstract Observable<Object> getData(String url);
}
