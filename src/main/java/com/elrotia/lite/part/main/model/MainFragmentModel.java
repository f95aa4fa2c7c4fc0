/*
 * Provides the main screen's requests for the count summary, the homepage layout config, the
 * search settings and the top-level category list. Each method takes no arguments and returns one
 * API service call with RxSchedulers.applySchedulers composed on, so repeated calls ask for the
 * same data.
 */
package com.elrotia.lite.part.main.model;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.HomeViewSortBean;
import com.elrotia.lite.bean.MainCategoryInfo;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.MainFragmentContract$Model;

import java.util.List;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class MainFragmentModel extends MainFragmentContract$Model {

    @Override
    public Observable<CountInfo> getCountInfo() {
        return RetrofitJsonManager.getInstance().apiService
                .getCountInfo()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HomeViewSortBean> getHomeViewSort() {
        // Same endpoint as HomeFragmentModel.getHomeViewSort, so both screens read one layout
        // config.
        return RetrofitJsonManager.getInstance().apiService
                .getHomepageConfig()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<SearchSettingBean> getSearchSetting() {
        return RetrofitJsonManager.getInstance().apiService
                .getSearchSettings()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The envelope's data is a bare list of categories.
     */
    @Override
    public Observable<List<MainCategoryInfo>> getMainCategories() {
        // The categories come from the getNaviTags endpoint.
        return RetrofitJsonManager.getInstance().apiService
                .getNaviTags()
                .compose(RxSchedulers.applySchedulers());
    }
}
