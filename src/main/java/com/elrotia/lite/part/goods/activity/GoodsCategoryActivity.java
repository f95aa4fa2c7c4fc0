/*
 * Shows a category's sub-categories as a list beside a ViewPager that has one fragment per
 * sub-category, and keeps the two in step. initView reads the requested categoryId from the
 * intent, initData calls viewModel.loadCategories, and showCategories builds the pages and the
 * list and then opens the page whose id matches. selectedPosition is shared by both directions: a
 * list tap sets it and moves the pager, and a page swipe sets it and scrolls the list.
 * selectSubCategory then moves the highlight to that row. Loading, error and content states all go
 * through pageManager.
 */
package com.elrotia.lite.part.goods.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.GoodsCategorysBean;
import com.elrotia.lite.bean.GoodsSubCategoryBean;
import com.elrotia.lite.part.goods.viewmodel.GoodsCategorysViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingRecyclerAdapter;
import unnamed.ActivityCategoryBinding;
import unnamed.CategoryPagerAdapter;
import unnamed.GoodsCategoryView;
import unnamed.FragmentFactory;
import unnamed.AppLogger;
import unnamed.OnListItemClickListener;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(GoodsCategorysViewModel.class)
public class GoodsCategoryActivity extends BasePageManageActivity<GoodsCategorysViewModel, ActivityCategoryBinding> implements OnListItemClickListener<GoodsSubCategoryBean>, GoodsCategoryView {

    /**
     * This is the id of the sub-category to open first. It is -1 when the intent has no extra, and
     * if no sub-category has the id, page 0 is shown.
     */
    public long categoryId;
    /**
     * This field is only created in showCategories, so selectSubCategory can run only after the
     * categories have loaded.
     */
    public BindingRecyclerAdapter subCategoryAdapter;
    /**
     * Holds the index of the current page and highlighted row. onPageSelected compares against it
     * so it can ignore a page change the activity has already handled.
     */
    public int selectedPosition;


    @Override
    public int getLayoutId() {
        return 2131558444;
    }

    @Override
    public void showError(String message, int code) {
        pageManager.showError(message);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.INSTANCE.toast(message);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // A list tap sets selectedPosition before calling setCurrentItem, so the page
                // callback that follows sees the same index and skips a second highlight and
                // scroll.
                if(selectedPosition != position) {
                    selectedPosition = position;
                    binding.recyclerView.smoothScrollToPosition(position);
                    selectSubCategory(position);
                }
            }
        });
    }

    @Override
    public View getContentView() {
        return binding.contentView;
    }

    @Override
    public void onReload() {
        // This is also the retry action, so each reload rebuilds every page and both adapters in
        // showCategories.
        viewModel.loadCategories();
    }

    @Override
    public void initData() {
        super.initData();
        onReload();
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar,this);
        categoryId = getIntent().getLongExtra("categoryId",-1);
    }

    @Override
    public void onItemClick(int position, GoodsSubCategoryBean itemData) {
        AppLogger.log(position + "position");
        selectedPosition = position;
        selectSubCategory(position);
        binding.viewPager.setCurrentItem(position);
    }

    public final void selectSubCategory(int position) {
        List<GoodsSubCategoryBean> list = subCategoryAdapter.getItems();
        // The target row is fetched before anything is cleared, so an out-of-range position throws
        // before any row has changed.
        GoodsSubCategoryBean tempH = list.get(position);
        //清掉所有选中状态
        for (int i = 0; i < list.size(); i++) {
            GoodsSubCategoryBean itemH = list.get(i);
            // Only rows that were selected get cleared and refreshed, so the whole list is not
            // redrawn.
            if (itemH.isSelect()) {
                itemH.setSelect(false);
                subCategoryAdapter.refreshItem(i);
            }
        }
        //设置选中状态
        tempH.setSelect(true);
        // The target row is refreshed last. If it was already selected, the loop clears it and
        // this step sets it again, so it ends selected.
        subCategoryAdapter.refreshItem(position);
    }

    @Override
    public void showCategories(GoodsCategorysBean bean) {
        pageManager.showContent();
        List<Fragment> fragmentList = new ArrayList<>();
        List<GoodsSubCategoryBean> goodsCategoryBeanList = bean.subs;
        // This stays 0 when no id matches categoryId, for example with the -1 default, so the
        // first page opens.
        int mPosition = 0;
        for (int i = 0; i < goodsCategoryBeanList.size(); i++) {
            GoodsSubCategoryBean goodsCategoryBean = goodsCategoryBeanList.get(i);
            // There is one page per sub-category in list order, so a page index and a list row
            // index always name the same sub-category.
            fragmentList.add(FragmentFactory.newGoodsCategoryFragment(goodsCategoryBean.getId(), false));
            // If several ids matched, the last one would win, because each match overwrites
            // mPosition.
            if (goodsCategoryBean.getId() == this.categoryId) {
                mPosition = i;
            }
        }
        CategoryPagerAdapter mPagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(mPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(1);
        // selectedPosition is set before setCurrentItem, so a page callback fired here finds the
        // index unchanged and does not touch subCategoryAdapter, which does not exist yet.
        selectedPosition = mPosition;
        binding.viewPager.setCurrentItem(mPosition);
        // At least one sub-category is required, because an empty list makes this get throw. The
        // starting row is marked on the bean before the adapter is built, so it needs no refresh.
        goodsCategoryBeanList.get(mPosition).setSelect(true);
        subCategoryAdapter = new BindingRecyclerAdapter<>(ResourceUtils.getContext(),goodsCategoryBeanList,2131559033);
        binding.recyclerView.setAdapter(subCategoryAdapter);
        subCategoryAdapter.setItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.setCountViewModel(this);
    }

    @Override
    public void showLoading(String hint) {
        pageManager.showLoading(hint);
    }
}
