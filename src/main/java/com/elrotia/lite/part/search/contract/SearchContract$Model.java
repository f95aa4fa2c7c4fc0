package com.elrotia.lite.part.search.contract;

import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.SearchSuggestBean;

import unnamed.BaseModel2;
import unnamed.Observable2;

/**
 * Data source for search: settings and keyword suggestions, each returned as an Observable2.
 */
public abstract class SearchContract$Model extends BaseModel2 {

  public abstract Observable2<SearchSettingBean> getSearchSetting();

  public abstract Observable2<SearchSuggestBean> getSearchSuggest(String keyword);
}
