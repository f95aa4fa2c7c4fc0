/*
 * Supports the search screen in four ways: it switches which fragment is shown in a container,
 * reads the checked shipped filter text, and loads suggestions and search settings for the view.
 * currentFragment records the last target shown and is cleared in onDestroy.
 */
package com.elrotia.lite.part.search.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.SearchShippedTagBean;
import com.elrotia.lite.bean.SearchSuggestBean;
import com.elrotia.lite.part.search.contract.SearchContract$Model;
import com.elrotia.lite.part.search.contract.SearchContract$ViewModel;
import com.elrotia.lite.part.search.model.SearchModel;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.List;

import unnamed.ResourceUtils;
import unnamed.ShippedTagAdapter;
import unnamed.ResponseObserver;
import unnamed.SearchSettingManager;

@CreateModel(SearchModel.class)
public class SearchViewModel extends SearchContract$ViewModel {
    /**
     * The last fragment switchFragment made visible. It is compared with the next target so that a
     * repeated switch does nothing.
     */
    public Fragment currentFragment;

    /**
     * Returns true with no transaction when target is already current, by either the recorded
     * field or the passed current. Otherwise it hides current, adds target to containerViewId on
     * first use or shows it later, commits, and returns false. Hidden fragments stay added rather
     * than being removed.
     */
    public boolean switchFragment(FragmentActivity activity, int containerViewId, Fragment target, Fragment current) {
        if (currentFragment == target || target == current) {
            return true;
        }
        // Recorded before the commit, so a second call with the same target returns early even if
        // the transaction has not run yet.
        currentFragment = target;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (!target.isAdded()) {
            if (current != null)
                transaction.hide(current);
            transaction.add(containerViewId, target);
        } else {
            if (current != null)
                transaction.hide(current);
            transaction.show(target);
        }
        transaction.commit();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentFragment = null;
    }

    /**
     * 返回选中的shipped标签文字
     */
    public String getCheckedShippedText(TagFlowLayout shippedLayout) {
        // The default title is returned whenever nothing can be read or no tag is checked. It is
        // the same resource buildRequest treats as no shipped filter.
        String shippedInit = ResourceUtils.getString(R.string.search_shown_title);
        if (shippedLayout == null)
            return shippedInit;
        ShippedTagAdapter shippedAdapter = (ShippedTagAdapter) shippedLayout.getAdapter();
        if (shippedAdapter == null)
            return shippedInit;
        List<SearchShippedTagBean> tags = shippedAdapter.getDataList();
        if (tags == null || tags.size() == 0)
            return shippedInit;
        // If several tags are checked, the first one in the list wins.
        for (SearchShippedTagBean searchShippedTagBean : tags) {
            if (searchShippedTagBean.isCheck)
                return searchShippedTagBean.content;
        }
        return shippedInit;
    }

    public void loadSuggestions(String keyword) {
        model.getSearchSuggest(keyword).subscribe(new ResponseObserver<SearchSuggestBean>(false, this) {
            @Override
            public void _onNext(SearchSuggestBean result) {
                view.showSuggestions(result.getSuggestions());
            }
        });
    }

    public void loadSearchSettings() {
        // Same fallback as the tag page: a failed request yields SearchSettingManager's default
        // setting.
        model.getSearchSetting().onErrorReturn(throwable -> SearchSettingManager.getDefaultSetting()).subscribe(new ResponseObserver<SearchSettingBean>(false, this) {
            @Override
            public void _onNext(SearchSettingBean result) {
                view.onSearchSettingLoaded(result);
            }
        });
    }
}
