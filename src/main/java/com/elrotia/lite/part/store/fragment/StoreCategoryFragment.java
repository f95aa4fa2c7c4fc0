/*
 * Shows a store's categories as a single-shot list and, on tap, opens a store search filtered to
 * that category. Setup reads the store id from the arguments, configures the refresh layout and
 * starts loading. The data source from getRefreshConfig asks the view model for the categories,
 * and the success callback takes the categories list out of the response object. Paging and
 * pull-to-refresh are off, and getData ignores the page number.
 */
package com.elrotia.lite.part.store.fragment;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.StoreCategoryBean;
import com.elrotia.lite.bean.StoreCategoryListBean;
import com.elrotia.lite.part.store.viewmodel.StoreCategoryViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.Map;

import unnamed.AppRouter;
import unnamed.ListDataSource;
import io.reactivex.Observable;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;

@CreateViewModel(StoreCategoryViewModel.class)
public class StoreCategoryFragment extends BaseListFragment<StoreCategoryViewModel, StoreCategoryListBean> {

    /**
     * Set in initView from the "storeId" argument, or 0 when it is absent; both the data source
     * and item clicks read it.
     */
    public long storeId;

    @Override
    public int getItemType() {
        return R.layout.item_store_details_category;
    }

    @Override
    public void initView() {
        // Runs before the steps below, which use binding and adapter.
        super.initView();
        storeId = getArguments().getLong("storeId", 0);
        //设置背景颜色
        binding.refreshLayout.setRecyclerViewBackgroundRes(R.color.white_bg);
        //占位图的文字提示
        binding.refreshLayout.setEmptyMsg(ResourceUtils.getString(R.string.store_no_products));
        //设置adapter
        binding.refreshLayout.setAdapter(adapter);
        // Item child clicks come back to this fragment.
        adapter.setItemChildClickListener(this);
        // The response is handled as one object, so the callback below must pass on its categories
        // list itself.
        binding.refreshLayout.setIsDatObject(true);
        binding.refreshLayout.config.setErrorViewEnabled(false);
        //禁止上拉加载上拉刷新
        binding.refreshLayout.setRefreshAndLoadMoreEnabled(false, false);
        //订阅内部发起的数据
        binding.refreshLayout.loadData();
        binding.refreshLayout.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<StoreCategoryBean>() {
            @Override
            public void onLoadSuccess(StoreCategoryBean datas, int emptyCount) {
                // Only the categories field goes on, together with the layout's empty count.
                binding.refreshLayout.requestNetObjectSuccess(datas.categories, emptyCount);
            }
        });
    }

    @Override
    public void onItemClick(int position, StoreCategoryListBean data) {
        // Opens store search filtered to this category, with the category id passed as text;
        // fromType 1 makes it search at once.
        AppRouter.openStoreSearch(activity, storeId, String.valueOf(data.id), 1);
    }


    @Override
    public ListDataSource getRefreshConfig() {
        return new ListDataSource() {

            @Override
            public Observable getData(Map<String, Object> params, int page) {
                // The page is ignored; storeId, set in initView, chooses which store's categories
                // load.
                return viewModel.loadCategories(storeId, params);
            }
        };
    }
}
