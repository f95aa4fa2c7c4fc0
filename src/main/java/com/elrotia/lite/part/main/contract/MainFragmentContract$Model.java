/*
 * Model contract for the main fragment. It has four Observable getters, none taking arguments:
 * main categories, search settings, home view sort order and count info.
 */
package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.HomeViewSortBean;
import com.elrotia.lite.bean.MainCategoryInfo;
import com.elrotia.lite.bean.SearchSettingBean;

import java.util.List;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class MainFragmentContract$Model extends BaseModel {
    public abstract Observable<List<MainCategoryInfo>> getMainCategories();

    public abstract Observable<SearchSettingBean> getSearchSetting();

    public abstract Observable<HomeViewSortBean> getHomeViewSort();

    public abstract Observable<CountInfo> getCountInfo();
}
