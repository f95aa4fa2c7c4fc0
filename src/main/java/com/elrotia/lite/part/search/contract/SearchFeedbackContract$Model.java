/*
 * Model for search feedback: submits a parameter map and fetches a CountInfo, each returned as an
 * RxJava Observable.
 */
package com.elrotia.lite.part.search.contract;

import com.elrotia.lite.bean.CountInfo;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class SearchFeedbackContract$Model extends BaseModel {

	public abstract Observable<Object> submitFeedback(Map<String, Object> params);

	public abstract Observable<CountInfo> getCountInfo();
}
