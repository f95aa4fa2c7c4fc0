package com.elrotia.lite.part.search.contract;

import com.elrotia.lite.bean.CountInfo;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class SearchResultListFragmentContract$Model extends BaseModel {
	/**
	 * Returns a raw Observable. action is passed alongside the request parameters.
	 */
	public abstract Observable getResultList(final Map<String, Object> params, final int action);

	public abstract Observable<CountInfo> getCountInfo();
}
