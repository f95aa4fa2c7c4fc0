/*
 * Search tag model that returns the tag strings and the search settings, each as an RxJava
 * Observable.
 */
package com.elrotia.lite.part.search.contract;

import com.elrotia.lite.bean.SearchSettingBean;

import java.util.List;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class SearchTagFragmentContract$Model extends BaseModel {
	public abstract Observable<List<String>> getTagList();

	public abstract Observable<SearchSettingBean> getSearchSetting();
}
