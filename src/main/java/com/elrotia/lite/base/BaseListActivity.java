/*
 * Builds a screen showing a refreshable list under a toolbar with a back action and title.
 * initView creates the adapter from the subclass's item type and collects list options in a
 * ListConfig. It applies them to the refresh layout, then attaches the adapter, the layout manager
 * and the data source from getRefreshConfig. Subclasses may override hasLoadMore, configureAdapter
 * and createLayoutManager.
 */
package com.elrotia.lite.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import unnamed.ListConfig;
import unnamed.ListActivityBinding;
import unnamed.ListCallback;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseMVVMViewModel;
import unnamed.BackClickHelper;
import unnamed.ListDataSource;

/**
 * 下拉刷新和加载数据基类
 */
public abstract class BaseListActivity<VM extends BaseMVVMViewModel, E> extends BaseMVVMActivity<VM, ListActivityBinding> implements ListCallback<E> {

    /**
     * Assigned in initView; null before it runs.
     */
    public BindingRecyclerAdapter adapter;

    public abstract int getItemType();

    public abstract String getTitleText();

    public abstract ListDataSource getRefreshConfig();

    @Override
    public BaseRefreshViewLayout getRefreshLayout() {
        // Returns null until the binding exists, so callers must check.
        if (binding != null)
            return binding.recyclerView;
        return null;
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    public void initView() {
        adapter = new BindingRecyclerAdapter<>(this, null, getItemType());
        ListConfig config = new ListConfig(this);
        config.setAdapter(adapter);
        config.setLoadMoreEnabled(hasLoadMore());
        // Runs after the defaults are set, so a subclass can change the adapter or the load-more
        // choice before the config is applied.
        configureAdapter(config);
        adapter.setItemClickListener(this);
        // The config is applied before the adapter and layout manager are attached.
        binding.recyclerView.applyConfig(config);
        binding.recyclerView.setAdapter(adapter, createLayoutManager());
        binding.recyclerView.setRefreshRecyclerNetConfig(getRefreshConfig());
        BackClickHelper.bind(binding.toolbar, this);
        binding.toolbarTitle.setText(getTitleText());
    }

    @Override
    public void initListener() {

    }

    /**
     * Whether the list loads further pages when scrolled to its end.
     */
    public boolean hasLoadMore() {
        return false;
    }

    public void configureAdapter(ListConfig config) {
    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }
}
