/*
 * In-store search screen that shows results in a SearchResultListFragment and has a filter drawer
 * on the end side. initView reads the store, category and entry type from the intent and locks the
 * drawer closed; entry type 1 starts a search at once with an empty keyword. searchKeyword builds
 * the fragment and its shared SearchNetConfigInfo on the first call, and only refreshes them on
 * later calls. A successful result unlocks the drawer, and onFilterConfirm applies the price and
 * shipping filters through the same config. The canSearch flag tracks whether the user is editing.
 */
package com.elrotia.lite.part.search.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.SearchInfo;
import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.SearchTextEvent;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.search.fragment.SearchResultListFragment;
import com.elrotia.lite.part.search.viewmodel.SearchViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivitySearchBinding;
import unnamed.AppRouter;
import unnamed.FragmentFactory;
import unnamed.KeyboardUtils;
import unnamed.SearchCallback;
import unnamed.SearchPresenter;
import com.gyf.immersionbar.ImmersionBar;
import com.elrotia.widgets.ToastUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 店铺内搜索页面，搜索结果页带侧滑筛选栏
 */
@CreateViewModel(SearchViewModel.class)
public class StoreSearchActivity extends BaseMVVMActivity<SearchViewModel, ActivitySearchBinding> implements SearchPresenter, TextWatcher {

    /**
     * Null until the first searchKeyword call; that null check decides between creating the
     * fragment and refreshing it.
     */
    public SearchResultListFragment searchFragment;
    /**
     * Filter state created in searchKeyword and handed to the binding; onFilterConfirm and reset
     * read and write its price fields.
     */
    public SearchNetConfigInfo searchConfig;
    /**
     * Read from the intent extra, 0 when absent, and copied into the config on the first search.
     */
    public long storeId;
    public String categoryId;
    /**
     * Only the value 1 changes behaviour: it triggers an immediate empty-keyword search in
     * initView.
     */
    public int fromType;
    /**
     * Shared with the layout through setCanSearch; true while the user edits, set false at the end
     * of every searchKeyword.
     */
    public ObservableBoolean canSearch = new ObservableBoolean(true);

    /**
     * onSearchTextEvent is the EventBus subscriber here, and onDestroy unregisters this activity.
     */
    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.search_toolbar);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
        binding.setPresenter(this);
        GoogleAnalyticsManager.getInstance().sendScreenName("Store_Search_List");


        storeId = getIntent().getLongExtra("storeId", 0);
        fromType = getIntent().getIntExtra("fromType", 0);
        categoryId = getIntent().getStringExtra("categoryId");

        // The binding receives this same ObservableBoolean, so later set calls update the layout
        // without rebinding.
        binding.setCanSearch(canSearch);


        //筛选侧滑栏在有搜索结果前锁定关闭
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // fromType 1 lists the store's results without typing, and the field is made unfocusable
        // so no keyboard appears; any other value focuses the field for input.
        if (fromType == 1) {

            searchKeyword("");
            binding.etSearch.setFocusable(false);
        } else {
            binding.etSearch.setFocusable(true);
            binding.etSearch.requestFocus();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only IME_ACTION_SEARCH is consumed (returns true); other actions return false so the
        // default editor handling still runs.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点完虚拟键盘上的搜索键以后隐藏键盘
                    String keyword = binding.etSearch.getText().toString().trim();
                    searchKeyword(keyword);
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.addTextChangedListener(this);


        //修改获得焦点编辑
        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                        //编辑框获取焦点
                        binding.etSearch.setFocusable(true);
                        binding.etSearch.setFocusableInTouchMode(true);
                        binding.etSearch.requestFocus();
                        canSearch.set(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                return false;
            }
        });

    }


    /**
     * 输入内容变化前恢复可搜索状态
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // For example, onSearchTextEvent's setText sets canSearch to true here, then searchKeyword
        // sets it back to false.
        if (!canSearch.get()) {
            canSearch.set(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 执行搜索：首次创建结果页，之后直接刷新结果
     */
    public final void searchKeyword(String keyword) {
        // The first call fixes fromType 3, googleAnalyticsType 2, the store id and the category
        // ids in the config. Later calls change only the keyword on the existing fragment.
        if (searchFragment == null) {
            searchConfig = new SearchNetConfigInfo();
            searchConfig.keyword = keyword;
            searchConfig.fromType = 3;
            searchConfig.storeId = storeId;
            searchConfig.googleAnalyticsType = 2;
            searchConfig.catetoryIds = categoryId;

            searchFragment = FragmentFactory.newSearchResultListFragment(searchConfig);
            binding.setConfig(searchConfig);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // commit() schedules the replace and does not run it at once.
            fragmentTransaction.replace(R.id.search_container, searchFragment).commit();
            // When the list resets, the filter drawer opens.
            searchFragment.setResultListener(new SearchResultListFragment.ResultListener() {
                @Override
                public void onListReset() {
                    openDrawer();
                }
            });
        } else {
            //已有结果页，直接刷新
            searchFragment.searchKeyword(keyword, "");
            searchFragment.resetSearch();
        }
        // Replaced on every call. Success unlocks the drawer, and failure leaves the lock as it
        // was, so the drawer stays closed until one search succeeds.
        searchFragment.setSearchCallback(new SearchCallback() {
            @Override
            public void onFail() {
            }

            @Override
            public void onSuccess(SearchInfo searchInfo) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        });

        //收起键盘
        binding.etSearch.setFocusable(false);
        // Runs on both paths, so every search ends with the keyboard hidden and canSearch false.
        KeyboardUtils.hideKeyboard(this, binding.etSearch);
        canSearch.set(false);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideKeyboard(this, binding.etSearch);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSearchSettingLoaded(SearchSettingBean responseInfo) {

    }


    @Override
    public void close() {
        onBackPressed();
    }

    @Override
    public void onSearchInputClick() {
        //点击输入框
        canSearch.set(true);
        binding.etSearch.setFocusable(true);
        // Shows searchFragment in the container through the view model and re-enables input.
        viewModel.switchFragment(this, R.id.search_container, null, searchFragment);
    }

    @Override
    public void onSearchClick() {
        String keyword = binding.etSearch.getText().toString().trim();
        searchKeyword(keyword);
    }

    @Override
    public void onShowMoreHistory() {
    }

    @Override
    public void onFilterConfirm() {
        // Checked only when both prices are filled in. For "500" to "100", 500 > 100 shows the
        // toast and returns with the drawer still open and nothing applied.
        if (!TextUtils.isEmpty(searchConfig.priceFrom) && !TextUtils.isEmpty(searchConfig.priceTo)
                && Long.parseLong(searchConfig.priceFrom) > Long.parseLong(searchConfig.priceTo)) {
            ToastUtil.INSTANCE.toast(R.string.m_s_lowest_price);
            return;
        }

        // The shipping choice comes from the checked tags. The price range is pushed to the
        // fragment before resetSearch so the reload uses both.
        searchConfig.shipped = viewModel.getCheckedShippedText(binding.filterLayout.tagFlowLayout);
        searchFragment.setPriceRange(searchConfig.priceFrom, searchConfig.priceTo);
        //searchFragment重置
        searchFragment.resetSearch();
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawers();
        }
    }

    @Override
    public void onCartClick() {
        AppRouter.openShoppingCart(this);
    }

    @Override
    public void onHistoryLoaded(List<String> historyList) {

    }

    @Override
    public void onClearHistory() {

    }

    @Override
    public void reset() {
        // Empty strings make onFilterConfirm skip the range check and send an empty range; the
        // shipping selection is left as it is.
        searchConfig.setPriceFrom("");
        searchConfig.setPriceTo("");
    }


    public void openDrawer() {
        //打开筛选页面
        binding.drawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public boolean canGoBack() {
        // Back is blocked while the filter drawer is open.
        return !binding.drawerLayout.isDrawerOpen(Gravity.END);

    }

    @Override
    public boolean isStatusBarDark() {
        return false;
    }

    /**
     * Delivered on the main thread. It fills the field, puts the cursor at the end and runs the
     * search as if the user had typed it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextEvent(SearchTextEvent event) {

        binding.etSearch.setText(event.keyword);
        binding.etSearch.setSelection(event.keyword.length());
        searchKeyword(event.keyword);
    }
}
