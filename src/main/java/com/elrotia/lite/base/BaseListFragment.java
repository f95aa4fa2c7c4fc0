/*
 * Sets up the same kind of refreshable list as the activity variant, but inside a fragment with no
 * toolbar or load-more default, and with per-item view types. initView builds an adapter whose
 * getMultiItemType forwards to getItemViewType. The list options are applied to the refresh
 * layout, then the adapter, layout manager and data source are attached. Last, white backgrounds
 * are set for the root and the list.
 */
package com.elrotia.lite.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import unnamed.ListConfig;
import unnamed.ListCallback;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseMVVMViewModel;
import unnamed.ListFragmentBinding;
import androidx.core.util.Pair;
import unnamed.ListDataSource;

/**
 * 下拉刷新和加载数据基类
 */
public abstract class BaseListFragment<VM extends BaseMVVMViewModel, E> extends BaseMVVMFragment<VM, ListFragmentBinding> implements ListCallback<E> {

    public BindingRecyclerAdapter adapter;

    public abstract int getItemType();

    public abstract ListDataSource getRefreshConfig();

    public RecyclerView.LayoutManager createLayoutManager() {
        // Vertical list by default; override for grids or other layouts.
        return new LinearLayoutManager(context);
    }

    @Override
    public BaseRefreshViewLayout getRefreshLayout() {
        if (binding != null)
            return binding.refreshLayout;
        return null;
    }


    @Override
    public void initView() {
        // Anonymous subclass, so the adapter asks this fragment for each item's view type, given
        // its position, group index pair and item.
        adapter = new BindingRecyclerAdapter<E>(context, null, getItemType()) {
            @Override
            public int getMultiItemType(int position, Pair<Integer, Integer> groupIndex, E item) {
                return BaseListFragment.this.getItemViewType(position, groupIndex, item);
            }
        };
        ListConfig config = new ListConfig(context);
        config.setAdapter(adapter);
        // Subclass hook runs after the adapter is set and before the config is applied.
        configureAdapter(config);
        adapter.setItemClickListener(this);
        binding.refreshLayout.applyConfig(config);
        binding.refreshLayout.setAdapter(adapter, createLayoutManager());
        binding.refreshLayout.setRefreshRecyclerNetConfig(getRefreshConfig());
        binding.refreshLayout.setRootViewBackgroundRes(R.color.color_ffffff);
        binding.refreshLayout.setRecyclerViewBackgroundRes(R.color.color_ffffff);
    }

    @Override
    public void initListener() {

    }

    public void configureAdapter(ListConfig config) {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    public int getItemViewType(int position, Pair<Integer, Integer> groupIndex, E item) {
        // Every item uses the adapter's default type unless overridden, giving one layout for the
        // whole list.
        return BindingRecyclerAdapter.DEFAULT_TYPE;
    }
}
