/*
 * Shows two tag clouds on the search screen: hot search words fetched through
 * SearchTagFragmentViewModel, and the user's stored search history read from
 * SearchHistoryDbViewModel. initData decides what to load. It requests search settings only when
 * SearchSettingManager has none cached, and hot tags unless a cached setting has hot search turned
 * off. Results come back through the SearchTagView callbacks, which reveal a section only when it
 * has items. Tapping a tag posts a SearchTextEvent on the default EventBus with the tag's text.
 * Clearing history goes through the view model, which then calls onHistoryCleared.
 */
package com.elrotia.lite.part.search.fragment;

import android.view.View;
import android.widget.TextView;

import com.elrotia.data.db.SearchHistoryDbViewModel;
import com.elrotia.data.db.entity.SearchHistoryEntity;
import com.elrotia.lite.R;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.SearchTextEvent;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.part.search.viewmodel.SearchTagFragmentViewModel;
import com.elrotia.lite.widget.flowlayout.FlowLayout;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentSearchTagBinding;
import unnamed.SearchTagView;
import unnamed.SearchSettingManager;
import unnamed.TagAdapter;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(SearchTagFragmentViewModel.class)
public class SearchTagFragment extends BaseMVVMFragment<SearchTagFragmentViewModel, FragmentSearchTagBinding> implements SearchTagView {
    /**
     * History keywords currently bound to historyTagFlow. The field is null until a non-empty
     * history list is shown, and onHistoryCleared empties this same list object, the one handed to
     * the TagAdapter, before asking the adapter to refresh.
     */
    public List<String> tags;
    /**
     * Created in initData. Its history list feeds onHistoryLoaded, and it is passed to the view
     * model when history is cleared.
     */
    public SearchHistoryDbViewModel historyDb;

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_tag;
    }

    /**
     * History is shown only for a logged-in user with at least one stored entry. Otherwise null
     * goes to showHistoryTags, which leaves the history section as it was.
     */
    private void onHistoryLoaded(List history) {
        List<String> keywordList = null;
        if (AccountManager.getInstance().isLogin() && history != null && !history.isEmpty()) {
            keywordList = new ArrayList<>();
            // 映射到keyword字符串
            for (SearchHistoryEntity e : (List<SearchHistoryEntity>) history) {
                keywordList.add(e.getKeyword());
            }
        }
        showHistoryTags(keywordList);
    }

    @Override
    public void initListener() {
        //热搜标签点击
        binding.hotTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The text is read back from the tapped item view, so the event carries exactly
                // what the cloud displays.
                TextView title = (TextView) view.findViewById(R.id.goods_item_title);
                // The second argument is 1 for hot tags here and 2 for history tags below.
                EventBus.getDefault().post(new SearchTextEvent(title.getText().toString(), 1));
                return true;
            }
        });
        //搜索历史标签点击
        binding.historyTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                TextView title = (TextView) view.findViewById(R.id.goods_item_title);
                EventBus.getDefault().post(new SearchTextEvent(title.getText().toString(), 2));
                return true;
            }
        });
    }

    public void onTagSelected(int index) {}

    /**
     * 展示热搜记录
     */
    @Override
    public void showHotTags(List<String> tags) {
        // Nothing is shown for an empty list, or when a cached setting has hot search switched
        // off. With no cached setting, the tags are shown. The layout is only made visible here.
        if (tags == null || tags.size() == 0
                || (SearchSettingManager.getSetting() != null && !SearchSettingManager.getSetting().isHotSearchOpened)) {
            return;
        }
        binding.hotSearchLayout.setVisibility(View.VISIBLE);
        binding.hotTagFlow.setAdapter(new TagAdapter(tags));
    }

    /**
     * 展示搜索记录
     */
    public void showHistoryTags(List<String> tags) {
        // A null or empty list returns early, so any history already on screen stays and tags
        // keeps its old value.
        if (tags == null || tags.size() == 0) {
            return;
        }
        binding.historyLayout.setVisibility(View.VISIBLE);
        this.tags = tags;
        binding.historyTagFlow.setAdapter(new TagAdapter(tags));
    }

    @Override
    public void onClearHistoryClicked() {
        // Clearing is requested only when the history cloud holds at least one tag.
        if (tags.size() > 0) {
            viewModel.clearHistory(historyDb);
        }
    }

    @Override
    public void onHistoryCleared() {
        // Empties the list in place and notifies the existing adapter, then hides the section
        // until new history is shown.
        tags.clear();
        binding.historyTagFlow.getAdapter().notifyDataChanged();
        binding.historyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSearchSettingLoaded(SearchSettingBean setting) {
        if (setting != null) {
            // Caching the setting lets later initData calls skip loadSearchSettings and check
            // isHotSearchOpened directly.
            SearchSettingManager.saveSearchSetting(setting);
            //如果关闭了热搜功能，则隐藏掉热搜布局
            if (!setting.isHotSearchOpened) {
                // Covers hot tags that were requested, or already shown, before this setting
                // arrived.
                binding.hotSearchLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        historyDb = new SearchHistoryDbViewModel();
        // 1.获取热搜词和搜索历史
        if (SearchSettingManager.getSetting() == null) {
            // 读取搜索设置
            viewModel.loadSearchSettings();
        }
        // The cache is read again here. If the settings request has not yet filled it, the value
        // is still null and hot tags are requested anyway; onSearchSettingLoaded hides them later
        // if the setting turns them off.
        if (SearchSettingManager.getSetting() == null || SearchSettingManager.getSetting().isHotSearchOpened) {
            viewModel.loadHotSearchTags();
        }
        binding.setView(this);
        // Delivers the stored history to onHistoryLoaded, with this fragment as the lifecycle
        // owner.
        historyDb.getSearchHistoryList().observe(this, this::onHistoryLoaded);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
