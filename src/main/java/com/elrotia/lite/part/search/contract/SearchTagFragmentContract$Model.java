package com.elrotia.lite.part.search.contract;

import com.elrotia.lite.bean.SearchSettingBean;

import java.util.List;

import unnamed.BaseModel2;
import unnamed.Observable2;

/**
 * Source of tag list and search settings for the tag fragment.
 */
public abstract class SearchTagFragmentContract$Model extends BaseModel2 {
	public abstract Observable2<List<String>> getTagList();

	public abstract Observable2<SearchSettingBean> getSearchSetting();
}
