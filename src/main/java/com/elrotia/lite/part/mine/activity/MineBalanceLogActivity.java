/*
 * Lists the user's balance history as a paged list; the base list screen supplies toolbar,
 * recycler and adapter, and this class gives the title, row layout and a loader from the view
 * model.
 */
package com.elrotia.lite.part.mine.activity;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListActivity;
import com.elrotia.lite.bean.MineBalanceLogBean;
import com.elrotia.lite.part.mine.viewModel.MineBalanceLogViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import unnamed.BaseView;
import unnamed.ListDataSource;
import unnamed.ResourceUtils;

@CreateViewModel(MineBalanceLogViewModel.class)
public class MineBalanceLogActivity extends BaseListActivity<MineBalanceLogViewModel, MineBalanceLogBean> implements BaseView {
    @Override
    public String getTitleText() {
        return ResourceUtils.getString(R.string.mine_balance_log_toolbar_title);
    }

    @Override
    public int getItemType() {
        return R.layout.item_mine_balance_log;
    }

    @Override
    public void initView() {
        super.initView();
        // Starts the first load as soon as the view is set up; data comes from the loader returned
        // by getRefreshConfig.
        binding.recyclerView.loadData();
        binding.toolbar.setBackgroundResource(R.color.mineToolbarBackground);
    }

    @Override
    public ListDataSource getRefreshConfig() {
        return viewModel.createLoader(adapter);
    }

    @Override
    public void onItemClick(int position, MineBalanceLogBean data) {

    }
}
