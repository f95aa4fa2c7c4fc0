/*
 * Shows a category screen with a list of sub-category titles and a ViewPager holding one child
 * page per sub-category, and keeps the two in step. Data comes from the view model's
 * loadCategories and arrives in showCategories, which discards earlier pages, builds new ones,
 * opens the page whose id matches categoryId, and marks that title selected. Page swipes and title
 * clicks both go through updateSelectedSubCategory, and currentPosition records the index on
 * screen. Hiding the tab after a load starts a refresh load, and isRefreshCategory limits these
 * refreshes and is passed on to each newly built page.
 */
package com.elrotia.lite.part.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageFragment;
import com.elrotia.lite.bean.GoodsCategorysBean;
import com.elrotia.lite.bean.GoodsSubCategoryBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.main.viewmodel.CategoryFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BindingRecyclerAdapter;
import unnamed.CategoryFragmentBinding;
import unnamed.CategoryFragmentView;
import unnamed.CategoryPagerAdapter;
import unnamed.FragmentFactory;
import unnamed.AppLogger;
import unnamed.OnListItemClickListener;
import unnamed.ResourceUtils;
import unnamed.SwitchCountryEvent;
import unnamed.AppViewUtils;
import com.gyf.immersionbar.ImmersionBar;

@CreateViewModel(value = CategoryFragmentViewModel.class)
public class CategoryFragment extends BasePageManageFragment<CategoryFragmentViewModel, CategoryFragmentBinding> implements CategoryFragmentView, OnListItemClickListener<GoodsSubCategoryBean> {

    /**
     * Last loaded category data, null until the first showCategories; onPageSelected does nothing
     * while it or its subs are missing.
     */
    public GoodsCategorysBean categoryData;
    public CategoryPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public LinearLayoutManager linearLayoutManager;
    public BindingRecyclerAdapter<GoodsSubCategoryBean> adapter;
    /**
     * Set true when a hidden-tab refresh starts and false again 18 seconds after each
     * showCategories; its value at build time is handed to every new child page.
     */
    public boolean isRefreshCategory = false;
    /**
     * Becomes true after the first showCategories; it gates both the status bar re-styling and the
     * hidden-tab reload in setUserVisibleHint.
     */
    public boolean loaded = false;
    /**
     * Sub-category id to open; if no sub has this id the pager opens at position 0.
     */
    public long categoryId;
    /**
     * Index of the selected sub-category, shared by the page listener, title clicks and
     * showCategories so one change does not trigger the other twice.
     */
    public int currentPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public void initData() {
        // First load is a plain one (refresh false), unlike the reload in setUserVisibleHint.
        onReload();
    }

    @Override
    public void initView() {
        super.initView();
        initImmersionBar();
    }

    public void initImmersionBar() {
        AppLogger.debug("initImmersionBar----");
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.navigationBarColor(R.color.transparent);
        // Keeps the title bar clear of the now transparent status bar.
        mImmersionBar.titleBar(binding.titleBar);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
    }

    @Override
    public View getContentView() {
        return binding.contentLayout;
    }

    @Override
    public void onReload() {
        viewModel.loadCategories(false);
    }

    @Override
    public void initListener() {
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {

                if (categoryData == null || categoryData.subs == null || categoryData.subs.size() == 0) {
                    return;
                }

                // The index wraps by the sub count, so with 5 subs a position of 7 gives 2;
                // because showCategories builds one page per sub, it normally equals the position.
                int index = position % categoryData.subs.size();

                // Equal indices mean the change came from onItemClick or showCategories, which
                // already set currentPosition and the selection, so nothing is repeated.
                if (currentPosition != index) {
                    currentPosition = index;

                    binding.titleRecycler.smoothScrollToPosition(index);

                    updateSelectedSubCategory(index);
                }

            }
        });
    }

    @Override
    public void showLoading(String msg) {
        pageManager.showLoading(msg);
    }

    @Override
    public void showError(String msg, int errorCode) {
        pageManager.showError(msg);
    }

    @Override
    public void showEmpty(String msg) {
        pageManager.showEmpty(msg);
    }

    @Override
    public void showCategories(GoodsCategorysBean data) {
        // Earlier child pages are removed before new ones are built; on the first call
        // pagerAdapter is null and this is skipped.
        if (pagerAdapter != null && fragments.size() > 0) {
            AppViewUtils.removeChildFragments(this, pagerAdapter);
            fragments.clear();
        }

        pageManager.showContent();

        fragments = new ArrayList<>();
        categoryData = data;

        int position = 0;
        List<GoodsSubCategoryBean> subCategoryBeans = categoryData.subs;
        // Pages are built in sub order, and position ends at the last sub whose id equals
        // categoryId, or stays 0.
        for (int i = 0; i < subCategoryBeans.size(); i++) {
            GoodsSubCategoryBean subCategoryBean = subCategoryBeans.get(i);
            fragments.add(FragmentFactory.newGoodsCategoryFragment(subCategoryBean.getId(), isRefreshCategory));
            if (subCategoryBean.getId() == categoryId) {
                position = i;
            }
        }

        pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        // Set before setCurrentItem so any onPageSelected that follows sees the same index and
        // returns early.
        currentPosition = position;
        binding.viewPager.setCurrentItem(position);
        // Relies on subs having at least one entry.
        GoodsSubCategoryBean categoryBean = subCategoryBeans.get(position);
        categoryBean.setSelect(true);

        // The title adapter is given the same list as categoryData.subs, so selection flags set
        // here and in updateSelectedSubCategory live on the shared beans.
        adapter = new BindingRecyclerAdapter<>(ResourceUtils.getContext(), subCategoryBeans, R.layout.tab_goods_categroty);
        binding.titleRecycler.setAdapter(adapter);
        adapter.setItemClickListener(this);
        linearLayoutManager = new LinearLayoutManager(context);
        binding.titleRecycler.setLayoutManager(linearLayoutManager);
        binding.setHandler(this);

        loaded = true;

        // allow the next category refresh 18 seconds after loading
        ResourceUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                isRefreshCategory = false;
                AppLogger.debug("isRefreshCategory postDelayed=====>" + isRefreshCategory);
            }
        }, 18000);

    }

    @Override
    public void onItemClick(final int position, GoodsSubCategoryBean goodsSubCategoryBean) {
        AppLogger.debug(position + "position");
        // Stored before setCurrentItem so the page listener sees no change and does not scroll or
        // reselect again.
        currentPosition = position;

        updateSelectedSubCategory(position);

        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Clears the flag on every selected row, refreshing only those rows, then selects and
     * refreshes the target; with row 2 selected and 4 chosen, rows 2 and 4 are redrawn.
     */
    public final void updateSelectedSubCategory(int selectPosition) {

        // Nothing to update before the first showCategories has created the adapter.
        if (adapter == null) return;
        List<GoodsSubCategoryBean> data = adapter.getItems();

        if (data == null || data.size() == 0) return;

        // Fetched before the loop, so selectPosition must be a valid index into the adapter's
        // list.
        GoodsSubCategoryBean selectCategoryBean = data.get(selectPosition);

        for (int i = 0; i < data.size(); i++) {
            GoodsSubCategoryBean categoryBean = data.get(i);
            if (categoryBean.isSelect()) {
                categoryBean.setSelect(false);
                adapter.refreshItem(i);
            }
        }

        selectCategoryBean.setSelect(true);
        adapter.refreshItem(selectPosition);

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCountryEvent(SwitchCountryEvent event) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reports the screen name each time the tab becomes visible, loaded or not.
            GoogleAnalyticsManager.getInstance().sendScreenName("Categories");
        }

        if (isVisibleToUser && loaded) {
            // Status bar styling is applied again on return, but only once content has loaded.
            initImmersionBar();
        }
        AppLogger.debug("isRefreshCategory=====>" + this.isRefreshCategory);
        // reload the categories once the tab is left
        if (!isVisibleToUser && loaded && !this.isRefreshCategory) {
            // Raised before loading, so further hides inside the 18-second window do not reload
            // again.
            this.isRefreshCategory = true;

            pageManager.showContent();
            viewModel.loadCategories(true);
        }
    }
}
