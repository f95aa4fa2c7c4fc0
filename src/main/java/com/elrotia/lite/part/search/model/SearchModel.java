/*
 * Supplies the search screen's network calls as Observables from the shared Retrofit API service:
 * suggestions for a keyword, and the search settings. RxSchedulers.applySchedulers is already
 * composed, so callers such as SearchViewModel only need to subscribe.
 */
package com.elrotia.lite.part.search.model;

import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.SearchSuggestBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.search.contract.SearchContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class SearchModel extends SearchContract$Model {
    @Override
    public Observable<SearchSuggestBean> getSearchSuggest(String keyword) {
        return RetrofitJsonManager.getInstance().apiService.getSearchSuggestions(keyword).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<SearchSettingBean> getSearchSetting() {
        return RetrofitJsonManager.getInstance().apiService.getSearchSettings().compose(RxSchedulers.applySchedulers());
    }
}
