/*
 * Shows one tab of items that can still get an after-sales request, as a refreshable list whose
 * pages come from the view model. The tab comes from the fragment arguments and is passed with
 * every page query. Each response object is unwrapped to its skus list before the list widget
 * takes it. Tapping a row opens goods details, and openApplyPage opens the refund-apply page.
 * Submit and cancel events reload the list, but only on tab 0.
 */
package com.elrotia.lite.part.aftersales.fragment;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.AfterSalesCanApplyBean;
import com.elrotia.lite.bean.AfterSalesCanApplyListBean;
import com.elrotia.lite.part.aftersales.viewmodel.AfterSalesFragmentCanApplyListViewModel;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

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
 *   可申请列表
 */
@CreateViewModel(AfterSalesFragmentCanApplyListViewModel.class)
public class AfterSalesCanApplyListFragment extends BaseListFragment<AfterSalesFragmentCanApplyListViewModel, AfterSalesCanApplyListBean>
        implements BaseView {
    /**
     * Read from the "index" argument in initView. It picks the query in getData and decides
     * whether events trigger a refresh.
     */
    public int tabIndex;

    @Override
    public ListDataSource getRefreshConfig() {
        return new ListDataSource() {
            @Override
            public Observable getData(Map<String, Object> map, int page) {
                // The page number is not forwarded here. Only the tab and the map reach the view
                // model.
                return viewModel.queryCanApplyList(tabIndex,map);
            }
        };
    }


    /**
     * Opens the refund apply screen keyed by the item's shipOrderDetailId, not by listingId.
     */
    public void openApplyPage(int position, AfterSalesCanApplyListBean item) {
        AppRouter.openRefundApply(activity, item.shipOrderDetailId);
    }

    @Override
    public void onItemClick(int position, AfterSalesCanApplyListBean item) {
        CommonGoodsDetailsActivity.Companion.start(activity, item.listingId, 0L, item.title, item.salePrice, 0, item.image, false);
    }

    @Override
    public void initView() {
        super.initView();
        // Needs an arguments bundle, or getArguments() returns null and this throws. A missing
        // "index" key falls back to tab 0.
        tabIndex = getArguments().getInt("index", 0);
        binding.refreshLayout.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<AfterSalesCanApplyBean>() {
            @Override
            public void onLoadSuccess(AfterSalesCanApplyBean data, int page) {
                // The response is an object wrapping the rows, so only data.skus goes to the list,
                // tagged with the page it answers.
                binding.refreshLayout.requestNetObjectSuccess(data.skus, page);
            }
        });
        binding.refreshLayout.setRecyclerViewBackgroundRes(R.color.new_list_bg);
        binding.refreshLayout.setIsDatObject(true);
        adapter.setItemChildClickListener(this);
        binding.refreshLayout.setEmptyMsg(ResourceUtils.getString(R.string.no_order_list));
        // Runs last, so the first load already has the callback, empty message and background in
        // place.
        binding.refreshLayout.loadData();
    }

    @Override
    public int getItemType() {
        return R.layout.item_after_sales_can_apply_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAfterSalesEvent(AddAfterSalesEvent gb) {
        //提交售后成功 更新可售后列表
        if (tabIndex == 0) {
            binding.refreshLayout.refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAfterSalesEvent(CancelOrderSuccessEvent gb) {
        //取消订单 更新可售后列表
        if (tabIndex == 0) {
            binding.refreshLayout.refreshData();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
