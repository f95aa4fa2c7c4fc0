/*
 * Loads the data behind the search tag page and hands it to the fragment's view callbacks: search
 * settings, hot search tags, and the clearing of stored history.
 */
package com.elrotia.lite.part.search.viewmodel;

import com.elrotia.data.db.SearchHistoryDbViewModel;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.part.search.contract.SearchTagFragmentContract$Model;
import com.elrotia.lite.part.search.contract.SearchTagFragmentContract$ViewModel;
import com.elrotia.lite.part.search.model.SearchTagFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.List;

import unnamed.ResponseObserver;
import unnamed.SearchSettingManager;

@CreateModel(SearchTagFragmentModel.class)
public class SearchTagFragmentViewModel extends SearchTagFragmentContract$ViewModel {

    public void loadSearchSettings() {
        // A failed settings request is replaced by SearchSettingManager's default setting, so a
        // network failure still delivers a setting to onSearchSettingLoaded for caching.
        model.getSearchSetting().onErrorReturn(throwable -> SearchSettingManager.getDefaultSetting()).subscribe(new ResponseObserver<SearchSettingBean>(false, this) {
            @Override
            public void _onNext(SearchSettingBean result) {
                view.onSearchSettingLoaded(result);
            }
        });
    }

    public void clearHistory(SearchHistoryDbViewModel historyDb) {
        // The database clear is issued and the view is told at once, without waiting on any result
        // from the database.
        historyDb.clearHistory();
        view.onHistoryCleared();
    }

    public void loadHotSearchTags() {
        this.model.getTagList().subscribe(new ResponseObserver<List<String>>(false, this) {
            @Override
            public void _onNext(List<String> result) {
                view.showHotTags(result);
            }

            @Override
            public void _onError(String msg, int flag) {
                super._onError(msg, flag);
                // A failure is passed on as null, which showHotTags treats as nothing to show.
                view.showHotTags(null);
            }
        });
    }
}
