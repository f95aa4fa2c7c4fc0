/*
 * Feeds the search tag page with hot search words as a list of strings, and with the search
 * settings. Both come from the shared Retrofit API service with RxSchedulers.applySchedulers
 * composed, and SearchTagFragmentViewModel subscribes to them and forwards the results to the
 * fragment.
 */
package com.elrotia.lite.part.search.model;

import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.search.contract.SearchTagFragmentContract$Model;

import java.util.List;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class SearchTagFragmentModel extends SearchTagFragmentContract$Model {
    @Override
    public Observable<List<String>> getTagList() {
        return RetrofitJsonManager.getInstance().apiService.getSearchHotWords().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<SearchSettingBean> getSearchSetting() {
        return RetrofitJsonManager.getInstance().apiService.getSearchSettings().compose(RxSchedulers.applySchedulers());
    }
}
