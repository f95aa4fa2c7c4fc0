/*
 * Runs the product search screen. It swaps a tag fragment and a result-list fragment in one
 * container, shows debounced keyword suggestions in a popup under the toolbar, and drives an
 * end-edge filter drawer for shipping tags, discount sales and a price range. Every search path
 * ends in doSearch: the launch intent, the keyboard search key, a picked suggestion and an
 * EventBus SearchTextEvent. The first doSearch creates the shared SearchNetConfigInfo and the
 * result fragment, and each later call reuses them. The drawer stays locked until a search
 * succeeds, and filter confirm and reset then change that same config before restarting the result
 * list.
 */
package com.elrotia.lite.part.search.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.ObservableBoolean;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.elrotia.lite.bean.BigDiscountSalesBean;
import com.elrotia.lite.bean.SearchInfo;
import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.bean.SearchShippedTagBean;
import com.elrotia.lite.bean.SearchTextEvent;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.search.fragment.SearchResultListFragment;
import com.elrotia.lite.part.search.fragment.SearchTagFragment;
import com.elrotia.lite.part.search.viewmodel.SearchViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;
import com.elrotia.widgets.R;
import com.elrotia.widgets.ext.WidgetsCommonExtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BigDiscountSalesItemBinding;
import unnamed.ContinueSearchEvent;
import unnamed.FragmentFactory;
import unnamed.ItemBinder;
import unnamed.KeyboardUtils;
import unnamed.AppLogger;
import unnamed.OnShippedSelectListener;
import unnamed.SearchCallback;
import unnamed.ActivitySearchV2Binding;
import unnamed.SearchPresenter;
import unnamed.SearchSettingManager;
import unnamed.ShippedTagAdapter;
import unnamed.StringListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.gyf.immersionbar.ImmersionBar;
import com.github.dfqin.grantor.PermissionListener;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

/**
 * 搜索页面
 */
@CreateViewModel(SearchViewModel.class)
public class SearchActivity extends BaseMVVMActivity<SearchViewModel, ActivitySearchV2Binding> implements SearchPresenter, TextWatcher {
    public SearchTagFragment searchTagFragment;
    public SearchResultListFragment resultListFragment;
    /**
     * Launch type from the "type" extra. Types 1, 4 and 5 search at once, and type 0 makes
     * doSearch ignore empty keywords.
     */
    public int searchFromType;
    public String categoryIds;
    /**
     * Bound to the layout through setEnabledState. It is set true while the user is editing and
     * false once doSearch has run.
     */
    public ObservableBoolean clearButtonVisible = new ObservableBoolean(true);
    public String keywords;
    /**
     * Latest input text, recorded on every change and read only when the debounce timer fires.
     */
    public String lastInputText;
    /**
     * Null until the first doSearch, which creates it and hands it to the result fragment. Later
     * drawer actions change fields on this same object.
     */
    public SearchNetConfigInfo netConfigInfo;
    public PopupWindow suggestionPopup;
    /**
     * Pending 600 ms suggestion timer. It is disposed before a new one is scheduled, when a search
     * runs, when tags are shown, and in onDestroy.
     */
    public Disposable searchDisposable;
    public String imageFilePath;
    public StringListAdapter suggestionAdapter;
    /**
     * When false, the next onTextChanged skips the suggestion lookup and sets this back to true.
     * Code sets it false just before a programmatic setText, so filling in a keyword does not open
     * suggestions.
     */
    public boolean textWatchEnabled = true;
    /**
     * Copied into the config or applySearch. Typed searches use 0, and SearchTextEvent supplies
     * its own value.
     */
    public int searchKeywordsType;
    public String brandIds;
    public BindingRecyclerAdapter<BigDiscountSalesBean> bigDiscountAdapter;
    /**
     * Position in the shipped tag list, where 0 is the "all" tag and i+1 is
     * result.filter.shipped[i]. It survives result reloads so the same tag stays checked.
     */
    public int selectedShippedIndex = 0;
    public ShippedTagAdapter shippedTagAdapter;

    @Override
    public void initListener() {
        super.initListener();
        // The keyboard's search action runs a typed search on the trimmed text and returns true to
        // consume the action. Other actions return false and keep their default handling.
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isDone = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.searchInput.getText().toString().trim();
                    searchKeywordsType = 0;
                    doSearch(keyword);
                    isDone = true;
                }
                return isDone;
            }
        });
        // doSearch makes the input unfocusable, so a finger-up here restores focus and the clear
        // button. Returning false lets the EditText still handle the touch itself.
        binding.searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.searchInput.setFocusable(true);
                    binding.searchInput.setFocusableInTouchMode(true);
                    binding.searchInput.requestFocus();
                    clearButtonVisible.set(true);
                }
                return false;
            }
        });
        binding.searchInput.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        // With no cached setting, the load result arrives in onSearchSettingLoaded, which saves it
        // and toggles the image search button. Otherwise the cached flag is applied directly.
        if (SearchSettingManager.getSetting() == null) {
            //还没有搜索设置时先加载
            viewModel.loadSearchSettings();
        } else {
            binding.setHidden(!SearchSettingManager.getSetting().isImageSearchOpened);
        }
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.toolbar);
        immersionBar.statusBarDarkFont(true, 0.2F);
        immersionBar.init();
        // Launch parameters. categoryIds, imageFilePath and brandIds only reach the config when
        // the first doSearch creates it.
        searchFromType = getIntent().getIntExtra("type", 0);
        categoryIds = getIntent().getStringExtra("categoryIds");
        keywords = getIntent().getStringExtra("keywords");
        //图片搜索中返回的图片
        imageFilePath = getIntent().getStringExtra("imageSearchFilePath");
        brandIds = getIntent().getStringExtra("brands");
        // The tag fragment is shown first, with null as the fragment to hide.
        searchTagFragment = FragmentFactory.newSearchTagFragment();
        searchTagFragment.onTagSelected(searchFromType);
        viewModel.switchFragment(this, R.id.fl_container, searchTagFragment, null);
        binding.setPresenter(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        GoogleAnalyticsManager.getInstance().sendScreenName("Product_List");
        searchKeywordsType = 0;

        // 类型 1、4、5 直接搜索，其他类型弹出键盘
        boolean openKeyboard = searchFromType != 1
                && searchFromType != 4
                && searchFromType != 5;

        if (openKeyboard) {
            binding.searchInput.setFocusable(true);
            binding.searchInput.requestFocus();
        } else {
            doSearch("");
            binding.searchInput.setFocusable(false);
        }
        // A keywords extra triggers another doSearch. If the launch type already searched, this
        // call takes the applySearch branch. The watcher flag is cleared before setText so the
        // filled-in text schedules no suggestions, and the cursor is placed at the end.
        if (!TextUtils.isEmpty(keywords)) {
            clearButtonVisible.set(false);
            textWatchEnabled = false;
            doSearch(keywords);
            binding.searchInput.setText(keywords);
            binding.searchInput.setSelection(keywords.length());
        }
        binding.setEnabledState(clearButtonVisible);
        //搜索页，筛选抽屉默认是禁止的
        binding.view0.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void searchCurrentInput() {
        searchKeywordsType = 0;
        doSearch(binding.searchInput.getText().toString().trim());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueSearch(ContinueSearchEvent event) {
        finish();
        AppRouter.openSearch(this);
    }

    /**
     * 退出或让输入框获得焦点
     */
    public final void exitOrClearSearch() {
        // Asks the view model to show the tag fragment over the result fragment, and its boolean
        // picks the branch. True hides the keyboard and closes the screen. False empties the
        // input, shows the keyboard and the clear button.
        if (viewModel.switchFragment(this, R.id.fl_container, searchTagFragment, resultListFragment)) {
            KeyboardUtils.hideKeyboard(this, binding.searchInput);
            finish();
        } else {
            binding.searchInput.setText("");
            KeyboardUtils.showKeyboard(this, binding.searchInput);
            clearButtonVisible.set(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never reaches the superclass. It always goes through exitOrClearSearch.
        exitOrClearSearch();
    }

    @Override
    public boolean isTouchInterceptEnabled() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideKeyboard(this, binding.searchInput);
        EventBus.getDefault().unregister(this);
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchTextEvent(SearchTextEvent event) {
        textWatchEnabled = false;
        binding.searchInput.setText(event.keyword);
        binding.searchInput.setSelection(event.keyword.length());
        searchKeywordsType = event.searchKeywordsType;
        doSearch(event.keyword);
    }

    /**
     * 打开商品筛选
     */
    public void openFilterDrawer() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PL_Filter");
        GoogleAnalyticsManager.getInstance().sendScreenName("PL_Filter_Win");
        binding.view0.openDrawer(GravityCompat.END);
    }

    @Override
    public void afterTextChanged(Editable s) {
        AppLogger.i("afterTextChanged" + s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Any edit brings the clear button back, even after a search hid it.
        if (!clearButtonVisible.get()) {
            clearButtonVisible.set(true);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastInputText = s.toString();
        if (textWatchEnabled) {
            scheduleSearch();
        } else {
            textWatchEnabled = true;
        }
    }

    /**
     * 做检索处理
     */
    public void scheduleSearch() {
        // Debounce: each change cancels the previous timer, so a lookup runs 600 ms after the last
        // change. For example, typing "a" at 0 ms and "ab" at 300 ms disposes the first timer and
        // looks up "ab" at 900 ms. The timer runs on io and delivers on the main thread.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        searchDisposable = Observable.timer(600L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::searchWithInputText);
    }

    private void searchWithInputText(Long aLong) throws Exception {
        // Uses lastInputText as it is when the timer fires, not when it was scheduled. The tick
        // value is ignored.
        viewModel.loadSuggestions(lastInputText);
    }

    /**
     * 设置筛选搜索设置信息结果
     *
     * @param searchSettingBean
     */
    @Override
    public void onSearchSettingLoaded(SearchSettingBean searchSettingBean) {
        // A null bean is ignored. The hidden flag is read back from the manager after saving.
        if (searchSettingBean != null) {
            SearchSettingManager.saveSearchSetting(searchSettingBean);
            binding.setHidden(!SearchSettingManager.getSetting().isImageSearchOpened);
        }
    }

    /**
     * 回到搜索标签页，让输入框可以重新编辑
     */
    @Override
    public void showSearchTags() {
        // The dismiss is skipped while finishing. The pending lookup is cancelled so no popup
        // appears over the tags, and the input becomes focusable again.
        if (suggestionPopup != null && !isFinishing()) {
            suggestionPopup.dismiss();
        }
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        clearButtonVisible.set(true);
        binding.searchInput.setFocusable(true);
        viewModel.switchFragment(this, R.id.fl_container, searchTagFragment, resultListFragment);
    }

    @Override
    public void showSuggestions(List<String> items) {
        showSuggestionPopup(items);
    }

    @Override
    public void onFilterConfirm() {
        // Relies on netConfigInfo created by an earlier doSearch, since the drawer only unlocks
        // after a search succeeds.
        GoogleAnalyticsManager.getInstance().sendClickEvent("PL_Filter_FilterBtn");
        //价格区间不正确
        if (!TextUtils.isEmpty(netConfigInfo.priceFrom) && !TextUtils.isEmpty(netConfigInfo.priceTo)) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("PL_Filter_Price");
            long priceFrom = Long.parseLong(netConfigInfo.priceFrom);
            long priceTo = Long.parseLong(netConfigInfo.priceTo);
            if (priceFrom > priceTo) {
                ToastUtil.INSTANCE.toast(R.string.price_range_err);
                return;
            }
        }
        viewModel.switchFragment(this, R.id.fl_container, resultListFragment, searchTagFragment);
        // Reads the checked shipped tags from the flow layout, then pushes price and discount
        // filters into the fragment before resetSearch reloads with them.
        netConfigInfo.shipped = viewModel.getCheckedShippedText(binding.searchDrawLayout.tagFlowLayout);
        resultListFragment.setPriceRange(netConfigInfo.priceFrom, netConfigInfo.priceTo);
        resultListFragment.setBigDiscountSaleId(netConfigInfo.bigDiscountSaleId);
        resultListFragment.resetSearch();
        if (binding.view0.isDrawerOpen(GravityCompat.END)) {
            binding.view0.closeDrawers();
        }
    }

    @Override
    public void closeFilterDrawer() {
        binding.view0.closeDrawers();
    }

    @Override
    public boolean isFilterDrawerClosed() {
        // True when the END drawer is not open.
        return !binding.view0.isDrawerOpen(GravityCompat.END);
    }

    /**
     * 展示搜索建议
     *
     * @param items
     */
    public final void showSuggestionPopup(List<String> items) {
        // An empty list only dismisses an existing popup. The first non-empty list builds the
        // popup and adapter, and later lists replace the adapter data.
        if (!items.isEmpty()) {
            if (suggestionPopup == null) {
                View popup = View.inflate(this, R.layout.item_suggestion_popup, null);
                RecyclerView list = popup.findViewById(R.id.list);
                list.setLayoutManager(new LinearLayoutManager(this));
                suggestionAdapter = new StringListAdapter(items);
                list.setAdapter(suggestionAdapter);
                //搜索建议点击
                suggestionAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // A picked suggestion becomes the keyword. The flag is cleared before
                        // setText so showing the chosen text does not open suggestions again.
                        if (suggestionPopup != null) {
                            suggestionPopup.dismiss();
                        }
                        textWatchEnabled = false;
                        keywords = ((StringListAdapter) adapter).getData().get(position);
                        doSearch(keywords);
                        binding.searchInput.setText(keywords);
                    }
                });
                suggestionPopup = new PopupWindow(popup,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Lets the popup work alongside the soft keyboard, panning instead of resizing.
                // With outside touch enabled and a background set, it closes on taps outside.
                suggestionPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                suggestionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                suggestionPopup.setOutsideTouchable(true);
                ColorDrawable colorDrawable = new ColorDrawable(
                        getResources().getColor(R.color.color_transparent_10));
                suggestionPopup.setBackgroundDrawable(colorDrawable);
            } else {
                suggestionAdapter.setList(items);
            }
            // android 7.0版本
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] location = new int[2];
                binding.toolbar.getLocationOnScreen(location);
                int heightPopup = suggestionPopup.getHeight();
                if (heightPopup == ViewGroup.LayoutParams.MATCH_PARENT
                        || WidgetsCommonExtKt.getScreenHeight(this) <= heightPopup) {
                    int bottomHeight = WidgetsCommonExtKt.getScreenHeight(this) - location[1] - binding.toolbar.getHeight();
                    suggestionPopup.setHeight(bottomHeight);
                }
                suggestionPopup.showAtLocation(binding.toolbar, Gravity.NO_GRAVITY, location[0], location[1] + binding.toolbar.getHeight());
                suggestionPopup.update();
            } else {
                // android 其他版本
                suggestionPopup.showAsDropDown(binding.toolbar);
            }
        } else {
            if (suggestionPopup != null && !isFinishing()) {
                suggestionPopup.dismiss();
            }
        }
    }

    /**
     * 执行搜索，取消搜索建议
     *
     * @param keyword
     */
    public final void doSearch(String keyword) {
        // A type 0 search with an empty keyword does nothing: no dismiss, no fragment change.
        if (searchFromType == 0 && TextUtils.isEmpty(keyword)) {
            return;
        }
        if (suggestionPopup != null && !isFinishing()) {
            suggestionPopup.dismiss();
        }
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        // A real keyword ends the type 4 launch mode. Both fields go back to 0, so later empty
        // searches are ignored.
        if (!TextUtils.isEmpty(keyword) && netConfigInfo != null && netConfigInfo.fromType == 4) {
            netConfigInfo.fromType = 0;
            searchFromType = 0;
        }

        // Only the first call copies all launch parameters into a new config. Later calls pass
        // just the keyword, categories and keyword type to the existing fragment and restart it.
        if (resultListFragment == null) {
            netConfigInfo = new SearchNetConfigInfo();
            netConfigInfo.keyword = keyword;
            netConfigInfo.catetoryIds = categoryIds;
            netConfigInfo.imageFilePath = imageFilePath;
            netConfigInfo.fromType = searchFromType;
            netConfigInfo.searchKeywordsType = searchKeywordsType;
            netConfigInfo.brandIds = brandIds;
            resultListFragment = FragmentFactory.newSearchResultListFragment(netConfigInfo);
            // The drawer layout is bound to the same config object that onFilterConfirm reads
            // prices from.
            binding.setSearchConfig(netConfigInfo);
            resultListFragment.setResultListener(new SearchResultListFragment.ResultListener() {
                @Override
                public void onListReset() {
                    openFilterDrawer();
                }
            });
        } else {
            resultListFragment.applySearch(keyword, categoryIds, searchKeywordsType);
            resultListFragment.resetSearch();
        }

        // The callback is reinstalled on every search. It rebuilds the drawer from each successful
        // result.
        resultListFragment.setSearchCallback(new SearchCallback() {
            @Override
            public void onSuccess(SearchInfo result) {
                // A successful result unlocks the filter drawer.
                binding.view0.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                ArrayList<SearchShippedTagBean> tags = new ArrayList<>();
                // The list always starts with the "all" tag, which reset relies on. For example,
                // shipped ["A","B"] with index 2 gives [all, A, B✓].
                tags.add(new SearchShippedTagBean(selectedShippedIndex == 0, R.string.all_drugs_tab_all));
                binding.searchDrawLayout.llSort.setVisibility(View.VISIBLE);
                // With no shipped options, the sort section is hidden and the adapter is left as
                // it was.
                if (result.filter == null || result.filter.shipped == null || result.filter.shipped.size() == 0) {
                    binding.searchDrawLayout.llSort.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < result.filter.shipped.size(); i++) {
                        tags.add(new SearchShippedTagBean(i + 1 == selectedShippedIndex,
                                result.filter.shipped.get(i)));
                    }
                    // The adapter is created once and its items are replaced afterwards. The
                    // select listener only records the index, which is applied when the filter is
                    // confirmed or reset.
                    if (shippedTagAdapter == null) {
                        shippedTagAdapter = new ShippedTagAdapter(tags);
                        binding.searchDrawLayout.tagFlowLayout.setAdapter(shippedTagAdapter);
                    } else {
                        shippedTagAdapter.replaceItems(tags);
                        shippedTagAdapter.notifyDataChanged();
                    }
                    shippedTagAdapter.setOnSelectListener(new OnShippedSelectListener<SearchShippedTagBean>() {
                        @Override
                        public void onSelect(int position, SearchShippedTagBean item) {
                            selectedShippedIndex = position;
                            GoogleAnalyticsManager.getInstance().sendClickEvent("PL_Filter_Ship");
                        }
                    });
                }

                if (result.filter != null && result.filter.bigDiscountSales != null && result.filter.bigDiscountSales.size() != 0) {
                    // 0 means no sale is chosen. Otherwise the matching entry is pre-checked so
                    // the drawer shows the saved choice.
                    if (netConfigInfo.bigDiscountSaleId != 0) {
                        for (BigDiscountSalesBean bean : result.filter.bigDiscountSales) {
                            if (bean.id == netConfigInfo.bigDiscountSaleId) {
                                bean.isCheck = true;
                            }
                        }
                    }
                    binding.searchDrawLayout.llReset.setVisibility(View.VISIBLE);
                    // A new adapter is built for every successful result.
                    bigDiscountAdapter = new BindingRecyclerAdapter<>(SearchActivity.this,
                            result.filter.bigDiscountSales, R.layout.item_filter_promotions);
                    binding.searchDrawLayout.rvCategory.setAdapter(bigDiscountAdapter);
                    binding.searchDrawLayout.rvCategory.setLayoutManager(new LinearLayoutManager(SearchActivity.this));
                    binding.searchDrawLayout.rvCategory.setNestedScrollingEnabled(false);
                    bigDiscountAdapter.setItemBinder(new ItemBinder<BigDiscountSalesBean, BigDiscountSalesItemBinding>() {
                        @Override
                        public void bind(BigDiscountSalesItemBinding tw, int position, int itemViewType, BigDiscountSalesBean item) {
                            tw.rootLayout.setOnClickListener(v -> {
                                // Single-choice toggle. Tapping the checked sale clears it, sets
                                // the id to 0 and rebinds that row only. Tapping another sale
                                // unchecks all, checks it, stores its id and refreshes every row.
                                if (item.isCheck) {
                                    item.isCheck = false;
                                    netConfigInfo.bigDiscountSaleId = 0;
                                    tw.setBigDiscountSales(item);
                                } else {
                                    for (BigDiscountSalesBean bean : result.filter.bigDiscountSales) {
                                        bean.isCheck = false;
                                    }
                                    netConfigInfo.bigDiscountSaleId = item.id;
                                    item.isCheck = true;
                                    bigDiscountAdapter.refresh();
                                }
                            });
                        }
                    });
                } else {
                    binding.searchDrawLayout.llReset.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail() {

            }
        });
        // The input is made unfocusable so the keyboard stays down until the touch listener
        // restores focus.
        viewModel.switchFragment(this, R.id.fl_container, resultListFragment, searchTagFragment);
        //让输入框失去焦点
        binding.searchInput.setFocusable(false);
        KeyboardUtils.hideKeyboard(this, binding.searchInput);
        clearButtonVisible.set(false);
    }

    @Override
    public void openCameraSearch() {
        AppRouter.openShoppingCart(this);
    }

    /**
     * 使用图像检索
     */
    @Override
    public void openImageSearch() {
        AppLogger.i("to image search");
        // Needs both storage and camera. Denial shows a toast, and a grant opens the camera search
        // screen and closes this one.
        String[] permissionArray = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionDenied(@NonNull String[] permission) {
                ToastUtil.INSTANCE.toast(R.string.no_camera_permission);
            }

            @Override
            public void permissionGranted(@NonNull String[] permission) {
                //权限都打开了，可以启动扫描页面
                AppRouter.openImageSearchCamera(SearchActivity.this);
                finish();
            }
        }, permissionArray, false, null);
    }

    /**
     * 退出页面
     */
    @Override
    public void close() {
        // Goes through onBackPressed, so it either closes or clears the input the same way back
        // does.
        onBackPressed();
    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        // Unchecks every shipped tag, then checks index 0, which onSuccess always fills with the
        // "all" tag.
        if (shippedTagAdapter != null) {
            List<SearchShippedTagBean> items = shippedTagAdapter.getItems();
            for (SearchShippedTagBean item : items) {
                item.isCheck = false;
            }
            items.get(0).isCheck = true;
            selectedShippedIndex = 0;
            shippedTagAdapter.notifyDataChanged();
        }
        if (bigDiscountAdapter != null) {
            List<BigDiscountSalesBean> bigDiscountSalesBeans = bigDiscountAdapter.getItems();
            for (BigDiscountSalesBean bean : bigDiscountSalesBeans) {
                bean.isCheck = false;
            }
            bigDiscountAdapter.notifyDataSetChanged();
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("PL_Filter_Reset");
        // Clears the config's price and discount filters. Then, like onFilterConfirm but without
        // price validation, it reloads results and closes the drawer.
        netConfigInfo.setPriceFrom("");
        netConfigInfo.setPriceTo("");
        netConfigInfo.bigDiscountSaleId = 0;
        binding.searchDrawLayout.scrollView.requestFocus();
        viewModel.switchFragment(this, R.id.fl_container, resultListFragment, searchTagFragment);
        netConfigInfo.shipped = viewModel.getCheckedShippedText(binding.searchDrawLayout.tagFlowLayout);
        resultListFragment.setPriceRange(netConfigInfo.priceFrom, netConfigInfo.priceTo);
        resultListFragment.setBigDiscountSaleId(netConfigInfo.bigDiscountSaleId);
        resultListFragment.resetSearch();
        if (binding.view0.isDrawerOpen(GravityCompat.END)) {
            binding.view0.closeDrawers();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_v2;
    }
}
