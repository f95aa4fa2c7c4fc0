/*
 * Shows a store page by loading details for the storeId intent extra through
 * StoreDetailsViewModel, then building the voucher strip and three product tabs once they arrive.
 * The view model reports back through the StoreDetailsView callbacks, and pageManager switches
 * between loading, content and error. storeDetails stays null until the first load succeeds, so
 * the follow and search handlers check it. Any login-state event reloads the page, and each follow
 * change is broadcast as a StoreFollowEvent.
 */
package com.elrotia.lite.part.store.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.SearchNetConfigInfo;
import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.store.viewmodel.StoreDetailsViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.StoreDetailsView;
import unnamed.FragmentFactory;
import unnamed.LoginStateEvent;
import unnamed.OnListItemClickListener;
import unnamed.ResourceUtils;
import unnamed.ActivityStoreDetailsBinding;
import unnamed.StoreFollowEvent;
import org.greenrobot.eventbus.EventBus;

@CreateViewModel(StoreDetailsViewModel.class)
public class StoreDetailsActivity extends BasePageManageActivity<StoreDetailsViewModel, ActivityStoreDetailsBinding> implements StoreDetailsView, OnListItemClickListener {

    /**
     * Read from the intent extra, defaulting to 0; it is used for reloads, the recommended and
     * category tabs, and store search.
     */
    public long storeId;
    public StoreDetailsBean storeDetails;
    public BindingRecyclerAdapter voucherAdapter;
    public ArrayList<String> tabTitles;
    public ArrayList<Fragment> tabFragments;

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LogoutEvent(LoginStateEvent event) {
        onReload();
    }

    @Override
    public void close() {
        onBackPressed();
    }

    @Override
    public View getContentView() {
        return binding.coordinatorLayout;
    }

    @Override
    public void onReload() {
        viewModel.loadStoreDetails(storeId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_details;
    }

    @Override
    public void onStoreDetailsLoaded(StoreDetailsBean storeDetailsBean) {
        this.storeDetails = storeDetailsBean;
        pageManager.showContent();
        binding.setStoreDetails(storeDetailsBean);
        // For status 3 only the bound header is shown, with no vouchers or tabs.
        if (storeDetailsBean.store.status == 3) {
            return;
        }
        voucherAdapter = new BindingRecyclerAdapter(this, storeDetailsBean.voucherGens, R.layout.item_store_details_voucher);
        binding.recyclerView.setAdapter(voucherAdapter);
        voucherAdapter.setItemChildClickListener(this);
        // A horizontal strip of the store's voucherGens.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.tabViewPageLayout.getTabLayout().setTabMode(TabLayout.MODE_FIXED);
        // Titles line up with tabFragments by index: 0 is all products, 1 is recommended, 2 is
        // category.
        tabTitles = new ArrayList<>();
        tabTitles.add(ResourceUtils.getString(R.string.all_products));
        tabTitles.add(ResourceUtils.getString(R.string.recommend));
        tabTitles.add(ResourceUtils.getString(R.string.category));
        binding.setViewModel(this);
        tabFragments = new ArrayList<>();
        SearchNetConfigInfo searchNetConfigInfo = new SearchNetConfigInfo();
        // The search tab uses the id from the response, while the other two tabs use storeId from
        // the intent.
        searchNetConfigInfo.storeId = storeDetailsBean.store.id;
        searchNetConfigInfo.fromType = 3;
        searchNetConfigInfo.googleAnalyticsType = 1;
        tabFragments.add(FragmentFactory.newSearchResultListFragment(searchNetConfigInfo));
        tabFragments.add(FragmentFactory.newStoreRecommendedFragment(1, storeId));
        tabFragments.add(FragmentFactory.newStoreCategoryFragment(2, storeId));
        binding.tabViewPageLayout.getTabLayout().setBackgroundResource(R.drawable.shape_bg_white);
        binding.tabViewPageLayout.setupWithActivity(this, tabTitles, tabFragments);
    }

    @Override
    public void initView() {
        super.initView();
        // Must be read before onReload, which sends it to the view model.
        storeId = getIntent().getLongExtra("storeId", 0L);
        onReload();
        binding.setViewModel(this);
        GoogleAnalyticsManager.getInstance().sendScreenName("Store_Home");
    }

    @Override
    public void onItemClick(int position, Object obj) {

    }

    @Override
    public void onVoucherClick(int position, VoucherCouponHallListBean itemInfo) {
        // Only continues when isLoginToLogin returns true; vouchers already earned are skipped so
        // a claim is not sent twice.
        if (AccountManager.getInstance().isLoginToLogin(this)) {
            if (itemInfo.isEarned) {
                return;
            }
            viewModel.receiveVoucher(position, itemInfo);
        }
    }

    @Override
    public void onVoucherReceived(int position, VoucherCouponHallListBean itemInfo, VoucherMineListBean voucherBean2) {
        // Marks the voucher as earned locally and redraws only that row instead of reloading the
        // page.
        itemInfo.isEarned = true;
        voucherAdapter.refreshItem(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent each time the activity is destroyed.
        GoogleAnalyticsManager.getInstance().sendClickEvent("Store_Back");
    }

    @Override
    public void showLoading(String message) {
        pageManager.showLoading(message);
    }

    /**
     * 关注
     */
    @Override
    public void onFollowClick() {
        // Only status 1 stores, or a page not yet loaded, get past here. Before load the analytics
        // event is still sent, but the second check blocks the toggle.
        if (storeDetails != null && storeDetails.store.status != 1) {
            return;
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("Store_Follow");
        if (AccountManager.getInstance().isLoginToLogin(this) && storeDetails != null) {
            viewModel.toggleFollow(storeDetails.store);
        }
    }

    @Override
    public void onError(String s, int code) {
        pageManager.showError(s);
    }

    @Override
    public void onFollowChanged(StoreFollowNetBean bean) {
        // The follower count comes from the response, while isFollow is flipped locally; the new
        // state is then posted for other screens.
        storeDetails.store.setFollows(bean.follows);
        StoreDetailsBean.StoreBean store = storeDetails.store;
        store.setFollow(!store.isFollow);
        EventBus.getDefault().post(new StoreFollowEvent(storeDetails.store.isFollow));
    }

    @Override
    public void onSearchClick() {
        // Blocked for stores whose status is not 1; before details load, search still opens using
        // storeId.
        if (storeDetails != null && storeDetails.store.status != 1) {
            return;
        }
        GoogleAnalyticsManager.getInstance().sendClickEvent("Store_Search");
        AppRouter.openStoreSearch(this, storeId);
    }
}
