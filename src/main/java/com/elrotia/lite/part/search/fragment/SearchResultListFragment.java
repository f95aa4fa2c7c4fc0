/*
 * Shows paged search results in a refreshable recycler list, driven by a serializable request
 * configuration read from the fragment arguments. Filter setters and popup choices change that
 * shared config and call clearResults, which empties the adapter, drops the cached last response
 * and asks the recycler to load again. The recycler then fetches each page through the data source
 * from createRequestFactory, which passes the config and page number to the view model. The load
 * callbacks update the bound search info, the filter and category bars, the empty or feedback
 * area, the outside SearchCallback and the saved keyword history. initView has to run before the
 * other methods, because it creates the adapter and reads the config that they use.
 */
package com.elrotia.lite.part.search.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.R;
import com.elrotia.data.db.SearchHistoryDbViewModel;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.SearchCategoriesBean;
import com.elrotia.lite.bean.SearchFilterRecommendBean;
import com.elrotia.lite.bean.SearchInfo;
import com.elrotia.lite.bean.SearchItemInfo;
import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.search.viewmodel.SearchResultListFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BindingViewHolder;
import unnamed.BindingPopup;
import unnamed.CategoryFilterPresenter;
import unnamed.DensityUtils;
import unnamed.FileCacheUtil;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import unnamed.AppLogger;
import io.reactivex.Observable;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.SearchCallback;
import unnamed.SearchFilterPopup;
import unnamed.ItemSearchBinding;
import unnamed.SearchListBindingBase;
import unnamed.SearchListPresenter;
import unnamed.SearchSettingManager;
import androidx.core.content.res.ResourcesCompat;

@CreateViewModel(SearchResultListFragmentViewModel.class)
public class SearchResultListFragment extends BaseMVVMFragment<SearchResultListFragmentViewModel, SearchListBindingBase> implements SearchListPresenter, OnListItemClickListener<SearchItemInfo> {

    /**
     * Optional listener told how each load ends: onSuccess only for a non-empty result, onFail for
     * a failed load and for an empty one. It is null-checked before every call.
     */
    public SearchCallback searchCallback;

    /**
     * Set through setResultListener. onResetRequested forwards to it without a null check, so a
     * listener must be set before that method runs.
     */
    public interface ResultListener {
        void onListReset();
    }

    /**
     * Keyword of the most recent successful load, copied from the config in onLoadSuccess.
     */
    public String lastKeyword;
    /**
     * Shared request state: keyword, filters, sort order, session id and origin type. initView
     * reads it from the arguments, and setBigDiscountSaleId and setPriceRange dereference it
     * without a null check, so they need initView to have run first.
     */
    public SearchNetConfigInfo netConfig;
    public SearchHistoryDbViewModel searchHistoryViewModel = null;

    public SearchFilterPopup sortPopup;
    public CategoryFilterPresenter categoryPopup;
    public SearchResultAdapter<SearchItemInfo> resultAdapter;
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Response of the last successful page. Its filter supplies the category popup's list and its
     * session id feeds requests for later pages. clearResults sets it back to null.
     */
    public SearchInfo lastSearchInfo;
    public CountInfo countInfo;
    /**
     * applySearch sets this to false, and while it is true isFeedbackAllowed returns false.
     */
    public boolean keywordReset;
    public ResultListener resultListener;
    /**
     * Starts true. toggleLayout flips it and passes the new value to resultAdapter.setGridMode.
     */
    public boolean isLinearLayout = true;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return 2131558630;
    }

    public void setBigDiscountSaleId(long bigDiscountSaleId) {
        netConfig.bigDiscountSaleId = bigDiscountSaleId;
    }

    /**
     * Passes 0 as the search keywords type.
     */
    public void searchKeyword(String keyword, String categoryId) {
        applySearch(keyword, categoryId, 0);
    }

    /**
     * Resets the price range, the category map and the delivery filter to "all", then stores the
     * keyword, category ids and type. Sort order and session id are left as they are. No load
     * starts here; the values take effect on the next request the recycler makes.
     */
    public void applySearch(String keyword, String categoryId, int type) {
        keywordReset = false;
        if (netConfig != null) {
            netConfig.priceFrom = "";
            netConfig.priceTo = "";
            netConfig.categoryMap = new HashMap<>();
            netConfig.delivery = "all";
            netConfig.keyword = keyword;
            netConfig.catetoryIds = categoryId;
            netConfig.searchKeywordsType = type;
        }
    }

    /**
     * Only stores the bounds, and nothing reloads here.
     */
    public void setPriceRange(String from, String to) {
        netConfig.priceTo = to;
        netConfig.priceFrom = from;
    }

    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    @Override
    public void onResetRequested() {
        resultListener.onListReset();
    }

    public void setSearchCallback(SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    /**
     * True only when the search came from origin type 4 or has a non-empty keyword, the global
     * search setting exists with feedback switched on, and keywordReset is false. For example,
     * fromType 2 with an empty keyword gives false whatever the setting says.
     */
    public final boolean isFeedbackAllowed() {
        return (netConfig.fromType == 4 || !TextUtils.isEmpty(netConfig.keyword))
                && SearchSettingManager.getSetting() != null && SearchSettingManager.getSetting().isFeedbackOpened && !keywordReset;
    }

    /**
     * Keeps onResume from starting a second count request while one is pending. onCountLoaded
     * clears it whether the request succeeded or not.
     */
    public boolean isCountRequested = false;

    /**
     * Returns at once when there is no binding. The labels, the scroll to the top and the
     * cash-on-delivery reset happen before the netConfig check, so they run even without a config.
     * Only with a config does it reset the sort to 0, reload through clearResults and release the
     * popups.
     */
    public void resetSearch() {
        if (binding == null) {
            return;
        }
        binding.emptyLayout.setVisibility(View.GONE);
        binding.categoryText.setText(2131886093);
        binding.categoryText.setVisibility(View.VISIBLE);
        binding.sortText.setText(2131886155);
        binding.refreshRecycler.getRecyclerView().scrollToPosition(0);
        viewModel.setCodSupported(Boolean.FALSE);
        if (netConfig == null) {
            return;
        }
        netConfig.sortBy = 0;
        clearResults();
        dismissPopups();
        binding.filterBar.setVisibility(View.GONE);
    }

    /**
     * Unlike resetSearch, this has no binding null check, so it needs a bound view. Nulling
     * lastSearchInfo makes the next request send session id 0 whatever its page. The filter bar
     * stays hidden until a successful load shows it again, and that happens only when fromType is
     * not 3.
     */
    public void clearResults() {
        if (resultAdapter != null) {
            resultAdapter.clear();
        }
        lastSearchInfo = null;
        binding.refreshRecycler.loadData();
        binding.filterBar.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        searchHistoryViewModel = new SearchHistoryDbViewModel();
        // The adapter starts with a null list, and the recycler fills it page by page.
        resultAdapter = new SearchResultAdapter<>(getContext(), null, getItemLayoutId());
        resultAdapter.setGridMode(isLinearLayout);
        binding.refreshRecycler.setIsDatObject(true);
        binding.setViewModel(viewModel);
        // Reads the config from the "netConfig" argument. Everything after this dereferences it,
        // so the arguments must carry it.
        netConfig = (SearchNetConfigInfo) getArguments().getSerializable("netConfig");
        binding.refreshRecycler.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<SearchInfo>() {
            @Override
            public void onLoadStart(int page) {
                super.onLoadStart(page);
            }

            @Override
            public void onLoadFailed(String error_info, int code, int page) {
                super.onLoadFailed(error_info, code, page);
                if (searchCallback != null) {
                    searchCallback.onFail();
                }

                // A failed first page still saves the keyword, so the history records a keyword
                // whether its first request succeeds or fails.
                if (page == 1 && !TextUtils.isEmpty(netConfig.keyword)) {
                    searchHistoryViewModel.saveKeyword(netConfig.keyword);
                }
            }

            @Override
            public void onLoadSuccess(SearchInfo data, int page) {
                binding.setSearchInfo(data);
                binding.emptyLayout.setVisibility(View.GONE);
                // This id only lasts until the next request, because getData overwrites it before
                // each page is fetched.
                netConfig.sessionId = data.sessionId;
                // Assigned first, as the first page's success already requests the second page.
                lastSearchInfo = data;
                // The bottom layout is shown here and is hidden again only in the empty first-page
                // branch below.
                if (isFeedbackAllowed()) {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                }
                lastKeyword = netConfig.keyword;

                binding.setPresenter(SearchResultListFragment.this);

                if (netConfig.fromType != 3) {
                    binding.filterBar.setVisibility(View.VISIBLE);
                }

                // Category bar visibility is recomputed on every page 1 load, including the
                // first load after clearResults.
                if (page == 1) {
                    if (data.filter != null) {
                        if (data.filter.categories != null && data.filter.categories.size() > 0) {
                            List<SearchCategoriesBean> cateList = data.filter.categories;
                            // Example: one category with two subcategories shows the bar, two
                            // top-level categories show it, and a single category with zero or one
                            // subcategory hides it.
                            if (cateList.size() > 1 || (cateList.get(0).subCategories != null && cateList.get(0).subCategories.size() > 1)) {
                                binding.categoryBar.setVisibility(View.VISIBLE);
                            } else {
                                binding.categoryBar.setVisibility(View.GONE);
                            }
                        } else {
                            binding.categoryBar.setVisibility(View.GONE);
                        }
                    } else {
                        binding.categoryBar.setVisibility(View.GONE);
                    }
                }

                // A non-empty page goes to the outside callback first and then to the recycler,
                // which places it by page number.
                if (data.result != null && data.result.size() != 0) {
                    if (searchCallback != null) {
                        searchCallback.onSuccess(data);
                    }
                    binding.refreshRecycler.requestNetObjectSuccess(data.result, page);
                } else {
                    //空数据
                    if (page == 1) {
                        // An empty first page either swaps the bottom bar for the empty layout,
                        // when feedback is allowed, or falls back to the recycler's own empty
                        // state with the message set below. An empty later page always takes the
                        // recycler's empty state.
                        if (isFeedbackAllowed()) {
                            binding.bottomLayout.setVisibility(View.GONE);
                            binding.emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            binding.refreshRecycler.onNetEmpty();
                        }
                    } else {
                        binding.refreshRecycler.onNetEmpty();
                    }
                    if (searchCallback != null) {
                        searchCallback.onFail();
                    }
                }
                //保存搜索记录
                if (page == 1 && !TextUtils.isEmpty(netConfig.keyword)) {
                    searchHistoryViewModel.saveKeyword(netConfig.keyword);
                }
            }
        });

        resultAdapter.setItemBinder(new ItemBinder<SearchItemInfo, ItemSearchBinding>() {
            @Override
            public void bind(ItemSearchBinding holder, int position, int viewType, SearchItemInfo model) {
                // OR-ing in the strike-through flag keeps the paint's other flags, and repeating
                // it on every bind changes nothing after the first time.
                holder.originalPriceText.getPaint().setFlags(holder.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.originalMaxPriceText.getPaint().setFlags(holder.originalMaxPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ViewGroup.LayoutParams params = holder.itemContainer.getLayoutParams();
                // Even positions get dp_10 on the left and the other dimension on the right, and
                // odd positions get the reverse, so the two columns of the grid mirror each other.
                // Only margin layout params are changed. They are edited in place and set back so
                // that the view lays out again.
                if (position % 2 == 0) {
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                        marginLayoutParams.leftMargin = (int) DensityUtils.getDimension(R.dimen.dp_10);
                        marginLayoutParams.rightMargin = (int) DensityUtils.getDimension(2131165710);
                        holder.itemContainer.setLayoutParams(params);
                    }
                } else {
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                        marginLayoutParams.leftMargin = (int) DensityUtils.getDimension(2131165710);
                        marginLayoutParams.rightMargin = (int) DensityUtils.getDimension(R.dimen.dp_10);
                        holder.itemContainer.setLayoutParams(params);
                    }
                }
            }
        });
        resultAdapter.setItemClickListener(this);

        AppLogger.debug("netConfig.fromType" + netConfig.fromType);
        // Types 1 and 3 share one empty text, and type 0 and any unlisted type share the other.
        // onLoadSuccess never shows the filter bar for type 3.
        switch (netConfig.fromType) {
            case 0:
                binding.refreshRecycler.setEmptyMsg(ResourceUtils.getString(2131886776));
                break;
            case 1:
                binding.refreshRecycler.setEmptyMsg(ResourceUtils.getString(2131886777));
                break;
            case 3:
                binding.refreshRecycler.setEmptyMsg(ResourceUtils.getString(2131886777));
                break;
            default:
                binding.refreshRecycler.setEmptyMsg(ResourceUtils.getString(2131886776));
                break;
        }

        // The layout manager is a two-column vertical grid, which matches the alternating margins
        // in the binder.
        binding.refreshRecycler.setAdapter(resultAdapter, createLayoutManager());
        binding.refreshRecycler.setRefreshRecyclerNetConfig(createRequestFactory());
        // resetLayout does nothing here. resetSearch then, with the config now loaded, clears
        // state and starts the first load through clearResults.
        resetLayout();
        resetSearch();
        countInfo = new CountInfo();
        binding.setCountInfo(countInfo);

        // The box's checked state is only logged here, and each tap reloads the list from the
        // first page.
        binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                AppLogger.tag("search").log("onCheckedChanged:" + binding.checkBox.isChecked());
                clearResults();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void resetLayout() {
    }

    public int getItemLayoutId() {
        return 2131558839;
    }

    public ListDataSource createRequestFactory() {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> params, int page) {
                // A request for a page after the first, made after an earlier result, reuses that
                // result's session id. Page 1 sends 0, and so does any request after clearResults
                // has nulled lastSearchInfo. This overwrites the id that onLoadSuccess stored.
                if (lastSearchInfo != null && page > 1) {
                    netConfig.sessionId = lastSearchInfo.sessionId;
                } else {
                    netConfig.sessionId = 0L;
                }
                return viewModel.buildRequest(resultAdapter, netConfig, page);
            }
        };
    }

    /**
     * Two columns, vertical and not reversed. toggleLayout calls this again to switch back to the
     * grid.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onFilterClick() {

    }

    /**
     * The popup is built once and reused until dismissPopups releases it. Its categories are set
     * only when it is created, from lastSearchInfo, so a popup built before any successful load
     * gets none.
     */
    @Override
    public void showCategoryPopup() {
        if (categoryPopup == null) {
            categoryPopup = new CategoryFilterPresenter(activity);
            if (lastSearchInfo != null && lastSearchInfo.filter != null) {
                categoryPopup.setCategories(lastSearchInfo.filter.categories);
            }
            categoryPopup.setEmptyView(binding.maskView);
            categoryPopup.setOnCategoryListener(new CategoryFilterPresenter.OnCategoryListener() {
                @Override
                public void onCategorySelected(SearchCategoriesBean bean) {
                    binding.categoryText.setText(bean.name);
                    // Id 0 clears the category filter to an empty string. Any other id is sent as
                    // its decimal text, so 57 becomes "57".
                    if (bean.id == 0) {
                        netConfig.catetoryIds = "";
                    } else {
                        netConfig.catetoryIds = "" + bean.id;
                    }
                    clearResults();
                }
            });
            categoryPopup.setOnDismissListener(new BindingPopup.DismissListener() {
                @Override
                public void onDismiss() {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), 2131231066, null);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        binding.categoryText.setCompoundDrawables(null, null, drawable, null);
                    }
                }
            });
        }
        // While the popup is open, the label's right-hand drawable is replaced by this one, and
        // the dismiss listener puts the other one back. setBounds is needed because
        // setCompoundDrawables draws with the drawable's existing bounds and does not size it.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), 2131231068, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.categoryText.setCompoundDrawables(null, null, drawable, null);
        }
        categoryPopup.showAsDropDown(binding.categoryBar);
    }

    @Override
    public void showSortPopup() {
        if (sortPopup == null) {
            sortPopup = new SearchFilterPopup(activity);
            sortPopup.setLoadingView(binding.maskView);
            sortPopup.setOnFilterSelectedListener(new SearchFilterPopup.OnFilterSelectedListener() {
                @Override
                public void onFilterSelected(SearchFilterRecommendBean bean) {
                    binding.sortText.setText(bean.name);
                    netConfig.sortBy = bean.id;
                    clearResults();
                }
            });
        }
        // Unlike in the category popup, the dismiss listener is set again on every show and
        // replaces the previous one.
        sortPopup.setOnDismissListener(new BindingPopup.DismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), 2131231066, null);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    binding.sortText.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), 2131231068, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.sortText.setCompoundDrawables(null, null, drawable, null);
        }
        // Anchored under the category bar, the same as the category popup.
        sortPopup.showAsDropDown(binding.categoryBar);
    }

    @Override
    public void openCart() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("PD_Cart");
        AppRouter.openShoppingCart(activity);
    }

    @Override
    public void toggleLayout() {
        if (itemDecoration != null) {
            binding.refreshRecycler.getRecyclerView().removeItemDecoration(itemDecoration);
        }
        // While the flag is false, the grid from createLayoutManager is installed, otherwise a
        // single-column linear list. The flag is flipped afterwards and passed to the adapter, and
        // refresh rebinds the items so that onBindViewHolder pushes the new mode.
        if (!isLinearLayout) {
            resetLayout();
            binding.refreshRecycler.getRecyclerView().setLayoutManager(createLayoutManager());
        } else {
            binding.refreshRecycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        }
        isLinearLayout = !isLinearLayout;
        resultAdapter.setGridMode(isLinearLayout);
        resultAdapter.refresh();
    }

    @Override
    public void openFeedback() {
        // Opens the feedback screen, passing the whole request config, only when the account login
        // check returns true.
        if (AccountManager.getInstance().isLoginToLogin(activity)) {
            AppRouter.openSearchFeedback(activity, netConfig);
        }
    }

    @Override
    public void onCountLoaded(@NotNull CountInfo item, boolean isSuccess) {
        // Clears the pending flag first, so the next onResume can request again even after a
        // failure. The count changes only on success with a non-null item.
        isCountRequested = false;
        if (isSuccess && item != null) {
            countInfo.setCount(item.count);
        }
    }

    @Override
    public void onItemClick(int position, SearchItemInfo model) {
        // Analytics types 0, 1 and 2 each send a different click event name, and any other type
        // sends none. The details screen opens in every case.
        if (netConfig.googleAnalyticsType == 0) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("PL_Item");
        } else if (netConfig.googleAnalyticsType == 1) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Store_Item");
        } else if (netConfig.googleAnalyticsType == 2) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Store_Search_Item");
        }
        AppLogger.debug("netConfig.googleAnalyticsType===>" + netConfig.googleAnalyticsType);
        AppLogger.debug("netConfig.searchKeywordsType===>" + netConfig.searchKeywordsType);
        // Starts the details screen with the item's listing id, title, price range and image,
        // passing 0 as the second id and false as the last flag.
        CommonGoodsDetailsActivity.Companion.start(context, model.listingId, 0L, model.title, model.minPrice, model.maxListPrice, model.image, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.debug("refreshRecycler== onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests the result count unless an earlier request is still pending.
        if (!isCountRequested) {
            isCountRequested = true;
            viewModel.loadResultCount(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.debug("refreshRecycler== onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both popups, then deletes the image file named in the config when its path is
        // non-empty.
        dismissPopups();
        if (netConfig != null && !TextUtils.isEmpty(netConfig.imageFilePath)) {
            FileCacheUtil.deleteFile(new File(netConfig.imageFilePath));
        }
    }

    /**
     * Each popup is released and then set to null, so the next show builds a fresh one.
     */
    public void dismissPopups() {
        if (categoryPopup != null) {
            categoryPopup.release();
            categoryPopup = null;
        }
        if (sortPopup != null) {
            sortPopup.release();
            sortPopup = null;
        }
    }

    /**
     * Adapter that writes a layout-mode flag into each item's binding before the base class binds
     * the item.
     */
    public static class SearchResultAdapter<T> extends BindingRecyclerAdapter<T> {
        public boolean isGridLayout = true;

        public SearchResultAdapter(Context context, List<T> list, int itemLayoutId) {
            super(context, list, itemLayoutId);
        }

        @Override
        public void onBindViewHolder(BindingViewHolder holder, int position) {
            // 30 is the data binding variable id for the layout mode flag
            holder.getBinding().setVariable(30, isGridLayout);
            super.onBindViewHolder(holder, position);
        }

        /**
         * Stores the negation of its argument. With the starting value true, isGridLayout begins
         * as false.
         */
        public void setGridMode(boolean isLinear) {
            isGridLayout = !isLinear;
        }
    }

}
