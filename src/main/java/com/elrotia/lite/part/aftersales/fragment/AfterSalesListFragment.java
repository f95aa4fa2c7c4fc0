/*
 * Shows one tab of after-sales applications as a refreshable list paged through the view model,
 * with the tab read from the fragment arguments. Each response object is unwrapped to its
 * applyList before display. Tapping a row opens the application's details along with the current
 * tab. On tab 1, a submit event reloads the list and a cancel event drops the cancelled row in
 * place. Other tabs reload on cancel.
 */
package com.elrotia.lite.part.aftersales.fragment;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.AfterSalesBean;
import com.elrotia.lite.bean.AfterSalesListBean;
import com.elrotia.lite.part.aftersales.viewmodel.AfterSalesFragmentListViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.AddAfterSalesEvent;
import unnamed.BaseView;
import unnamed.CancelOrderSuccessEvent;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.ListDataSource;
import io.reactivex.Observable;

/**
 *   列表
 */
@CreateViewModel(AfterSalesFragmentListViewModel.class)
public class AfterSalesListFragment extends BaseListFragment<AfterSalesFragmentListViewModel, AfterSalesListBean>
        implements BaseView {
    public int tabIndex;

    @Override
    public ListDataSource getRefreshConfig() {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> map, int page) {
                return viewModel.queryAfterSalesList(tabIndex,map);
            }
        };
    }

    /**
     * Removes the first row whose applyId matches and stops there. No match leaves the list
     * unchanged. A null or empty list returns at once, so the empty view is not re-shown then.
     */
    public void removeApply(long applyId) {
        List<AfterSalesListBean> list = adapter.getItems();
        if(list==null||list.size()==0) {
            return;
        }
        for (int i  = 0 ;i<list.size();i++){
            AfterSalesListBean temp = list.get(i);
            if(temp.applyId == applyId){
                adapter.removeItem(i);
                break;
            }
        }
        // Checks again after removal: deleting the last row, for example taking one item to zero,
        // switches the layout to its empty view.
        if(adapter.getItems().size() == 0){
            binding.refreshLayout.showEmptyView();
        }
    }

    @Override
    public void onItemClick(int position, AfterSalesListBean item) {
        // The tab is passed along so the details screen knows which list it was opened from.
        AppRouter.openAfterSalesdetails(activity, item.applyId, tabIndex);
    }

    @Override
    public void initView() {
        super.initView();
        // Throws if the fragment has no arguments bundle. A missing "index" means tab 0.
        tabIndex = getArguments().getInt("index", 0);
        binding.refreshLayout.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<AfterSalesBean>() {
            @Override
            public void onLoadSuccess(AfterSalesBean data, int page) {
                // Only applyList from the wrapper object reaches the list, paired with its page
                // number.
                binding.refreshLayout.requestNetObjectSuccess(data.applyList, page);
            }
        });
        binding.refreshLayout.setRecyclerViewBackgroundRes(R.color.new_list_bg);
        binding.refreshLayout.setIsDatObject(true);
        binding.refreshLayout.setEmptyMsg(ResourceUtils.getString(R.string.no_order_list));
        binding.refreshLayout.loadData();
    }

    @Override
    public int getItemType() {
        return R.layout.item_after_sales_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAfterSalesEvent(AddAfterSalesEvent gb) {
        //提交售后成功 更新列表
        if (tabIndex == 1) {
            // Only tab 1 reloads after a new application is submitted.
            binding.refreshLayout.refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAfterSalesCancelOrderSuccessEvent(CancelOrderSuccessEvent gb) {
        //取消售后成功 更新列表
        if (tabIndex == 1) {
            // Tab 1 drops the row locally using the event's applyId instead of reloading. Every
            // other tab reloads in full.
            removeApply(gb.applyId);
        } else {
            binding.refreshLayout.refreshData();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
