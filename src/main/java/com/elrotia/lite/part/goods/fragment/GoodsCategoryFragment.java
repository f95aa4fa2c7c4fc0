/*
 * Reads the category id and a refresh flag from its arguments in initView, then asks the view
 * model in initData to load that category's list. So initView must run first. Results come back
 * through the GoodsCategoryFragmentView callbacks, which switch the page manager between loading,
 * error, empty and content. On content, it builds a fresh multi-type adapter and a grid whose span
 * lookup widens titles and dividers to full rows.
 */
package com.elrotia.lite.part.goods.fragment;

import android.view.View;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageFragment;
import com.elrotia.lite.bean.GoodsCategorysBean;
import com.elrotia.lite.bean.GoodsSubCategoryBean;
import com.elrotia.lite.part.goods.viewmodel.GoodsFragmentCategorysViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.List;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.FragmentGoodsCategoryBindingImpl;
import unnamed.GoodsCategoryFragmentView;
import unnamed.OnListItemClickListener;

/**
 * One page of the category pager: the categories under one sub-category, each title (itemType 1)
 * followed by its children in a grid and a divider (itemType 2). A category opens the search
 * results of that category.
 */
@CreateViewModel(GoodsFragmentCategorysViewModel.class)
public class GoodsCategoryFragment extends BasePageManageFragment<GoodsFragmentCategorysViewModel, FragmentGoodsCategoryBindingImpl>
        implements GoodsCategoryFragmentView, OnListItemClickListener<GoodsSubCategoryBean> {

    /** Columns of the category grid; titles and dividers take a whole row. */
    public static final int SPAN_COUNT = 3;

    /**
     * Set in initView from the "index" argument.
     */
    public long categoryId;
    /**
     * Used for the first load only; onReload always passes false.
     */
    public boolean isRefreshCategory;
    public BindingRecyclerAdapter<GoodsSubCategoryBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_category;
    }

    @Override
    public View getContentView() {
        return binding.recyclerView;
    }

    @Override
    public void initView() {
        super.initView();
        // getArguments() must not be null here, so the fragment has to be created with both
        // arguments.
        categoryId = getArguments().getLong("index");
        isRefreshCategory = getArguments().getBoolean("isRefreshCategory");
    }

    @Override
    public void initData() {
        viewModel.loadCategoryList(categoryId, isRefreshCategory);
    }

    @Override
    public void onReload() {
        // A reload starts again from index 0 and never with the refresh flag.
        viewModel.setCurrentIndex(0);
        viewModel.loadCategoryList(categoryId, false);
    }

    @Override
    public void showLoading(String msg) {
        pageManager.showLoading(msg);
    }

    @Override
    public void showError(String msg, int code) {
        // The code is dropped; only the message reaches the page manager.
        pageManager.showError(msg);
    }

    @Override
    public void showEmpty(String msg) {
        pageManager.showEmpty(msg);
    }

    @Override
    public void showCategoryList(GoodsCategorysBean data, List<GoodsSubCategoryBean> categoryList) {
        pageManager.showContent();
        // Each call builds a new adapter and sets it, so a second load replaces the rows rather
        // than adding to them.
        adapter = new BindingRecyclerAdapter<GoodsSubCategoryBean>(context, categoryList, R.layout.item_goods_category) {
            @Override
            public int getMultiItemType(int position, Pair<Integer, Integer> groupIndex, GoodsSubCategoryBean item) {
                // itemType 0 maps to the adapter's default layout item_goods_category; 1 and 2 use
                // the layouts registered just below.
                return item.itemType == 0 ? DEFAULT_TYPE : item.itemType;
            }
        };
        adapter.addItemType(1, R.layout.item_goods_category_title);
        adapter.addItemType(2, R.layout.item_goods_category_line);
        adapter.setItemClickListener(this);
        // The fragment handles both whole-item clicks and child-view clicks.
        adapter.setItemChildClickListener(this);
        // the lookup below sizes the rows, not the adapter's own (headers and footers only)
        adapter.setSpanSizeEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup indexes categoryList directly by adapter position. For example, a
                // title, four children and a divider give spans 3, 1, 1, 1, 1, 3, so the children
                // fill one row of three and a row of one.
                return categoryList.get(position).itemType == 0 ? 1 : SPAN_COUNT;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, GoodsSubCategoryBean item) {
        // the divider after each group leads nowhere
        if (item.itemType == 2) {
            return;
        }
        // Titles and grid items both open the search, keyed by the item's id as text.
        AppRouter.openSearchWithCategory(activity, 1, String.valueOf(item.getId()));
    }
}
