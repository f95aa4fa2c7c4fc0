package com.elrotia.lite.part.search.contract;

import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.SearchSuggestBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Data source for search: settings and keyword suggestions, each returned as an Observable.
 */
public abstract class SearchContract$Model extends BaseModel {

  public abstract Observable<SearchSettingBean> getSearchSetting();

  public abstract Observable<SearchSuggestBean> getSearchSuggest(String keyword);
}
