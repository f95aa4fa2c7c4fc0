package com.elrotia.lite.part.search.contract;

import com.elrotia.lite.bean.CountInfo;

import java.util.Map;

import unnamed.BaseModel2;
import unnamed.Observable2;

public abstract class SearchResultListFragmentContract$Model extends BaseModel2 {
	/**
	 * Returns a raw Observable2. action is passed alongside the request parameters.
	 */
	public abstract Observable2 getResultList(final Map<String, Object> params, final int action);

	public abstract Observable2<CountInfo> getCountInfo();
}
