package com.elrotia.lite.part.search.model;

import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.search.contract.SearchTagFragmentContract$Model;

import java.util.List;

import unnamed.Observable2;
import unnamed.RxSchedulers;

/**
 * Hot words and search settings both have RxSchedulers.applySchedulers applied, so callers
 * subscribe without switching threads.
 */
public class SearchTagFragmentModel extends SearchTagFragmentContract$Model {
    @Override
    public Observable2<List<String>> getTagList() {
        return RetrofitJsonManager.getInstance().apiService.getHotSearchWords().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable2<SearchSettingBean> getSearchSetting() {
        return RetrofitJsonManager.getInstance().apiService.getSearchSetting().compose(RxSchedulers.applySchedulers());
    }
}
