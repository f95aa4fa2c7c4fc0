/*
 * Declares a model with two queries, a list and a detail, each driven by a parameter map and
 * returning an untyped RxJava Observable.
 */
package com.elrotia.lite.part.sence.contract;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class SenceContract$Model extends BaseModel {

    public abstract Observable loadSenceList(Map<String, Object> params);

    public abstract Observable loadSenceDetail(Map<String, Object> params);
}
