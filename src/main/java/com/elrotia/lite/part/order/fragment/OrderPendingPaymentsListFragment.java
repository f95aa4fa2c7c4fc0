/*
 * Shows a paged list of pending-payment bills, where the "type" argument is passed to the view
 * model's page loader. Each row holds a horizontal strip of item images, and a touch on that strip
 * is checked for movement before it is treated as a tap. Opening a bill remembers its row
 * position, so a DeleteBillOrderEvent on the EventBus removes exactly that row. A PayResultEvent
 * reloads the whole list.
 */
package com.elrotia.lite.part.order.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseListFragment;
import com.elrotia.lite.bean.OrderPendingPaymentsInfo;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.order.viewModel.OrderPendingPayFragmentViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BaseView;
import unnamed.DeleteBillOrderEvent;
import unnamed.ItemBinder;
import unnamed.ListDataSource;
import unnamed.PayResultEvent;
import unnamed.PendingPaymentsBinding;
import unnamed.ResourceUtils;
import unnamed.AppViewUtils;

@CreateViewModel(OrderPendingPayFragmentViewModel.class)
public class OrderPendingPaymentsListFragment extends BaseListFragment<OrderPendingPayFragmentViewModel, OrderPendingPaymentsInfo> implements BaseView {

    public int type;
    /**
     * -1 means no bill is waiting for removal; set on item click and cleared once the delete event
     * is handled.
     */
    public int pendingDeletePosition = -1;
    /**
     * Shared by the touch listeners of every row, so each ACTION_DOWN overwrites the start point
     * that the next ACTION_UP is measured against.
     */
    public int touchDownX = 0, touchDownY = 0;

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getItemType() {
        return R.layout.item_order_list;
    }

    @Override
    public ListDataSource getRefreshConfig() {
        return viewModel.createPageLoader(adapter,type);
    }

    @Override
    public void onItemClick(int position, OrderPendingPaymentsInfo bean) {
        // Kept so that if the opened bill is deleted on the next screen, the matching row here can
        // be removed without a reload.
        pendingDeletePosition = position;
        GoogleAnalyticsManager.getInstance().sendClickEvent("Bill_Item");
        AppRouter.openPendingPayment(activity, bean.billId);
    }

    @Override
    public void initView() {
        super.initView();
        adapter.setItemBinder(new ItemBinder<OrderPendingPaymentsInfo, PendingPaymentsBinding>() {
            @Override
            public void bind(PendingPaymentsBinding binding, int position, int viewType, OrderPendingPaymentsInfo info) {
                // A new image adapter is built on every bind, over this bill's items.
                BindingRecyclerAdapter imageAdapter = new BindingRecyclerAdapter<>(getContext(), info.items, R.layout.item_order_list_image);
                // a touch that barely moves is treated as a click on the item
                binding.list.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            touchDownX = (int) event.getX();
                            touchDownY = (int) event.getY();
                        }
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            int endY = (int) event.getY();
                            int dx = (int) (touchDownX - event.getX());
                            int dy = touchDownY - endY;
                            int ax = Math.abs(dx);
                            int ay = Math.abs(dy);
                            // Movement under 10 px on both axes counts as a tap. For example, down
                            // at (100,50) and up at (104,57) gives 4 and 7, so the up event is
                            // consumed. Up at (115,50) gives 15, so false is returned and the
                            // strip keeps the gesture as a scroll.
                            if (ax < 10 && ay < 10) {
                                AppViewUtils.performClickDebounced(binding.list);
                                return true;
                            }
                        }
                        return false;
                    }
                });
                binding.list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                binding.list.setAdapter(imageAdapter);
            }
        });
        // Read from the arguments with 0 as default, before the first load is started.
        type = getArguments().getInt("type", 0);
        binding.refreshLayout.loadData();
        binding.refreshLayout.setRootViewBackgroundRes(2131100348);
        binding.refreshLayout.setRecyclerViewBackgroundRes(2131100348);
        binding.refreshLayout.setAddLoadMoteStatusView(true);

        adapter.setItemChildClickListener(this);
        binding.refreshLayout.setEmptyMsg(ResourceUtils.getString(R.string.empty_no_pending_payments));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteBillOrderEvent(DeleteBillOrderEvent event) {

        // Ignores the event when no bill was opened from this list, or when there is nothing left
        // to remove.
        if (pendingDeletePosition == -1) return;

        if (adapter == null || adapter.isDataEmpty()) return;

        adapter.removeItem(pendingDeletePosition);
        // If the removed row was the last one, the empty view is shown. The position is then reset
        // so a repeated event cannot remove a second row.
        if (adapter.isDataEmpty()) {
            binding.refreshLayout.showEmptyView();
        }
        pendingDeletePosition = -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderPayOnlineEvent(PayResultEvent event) {
        // Any payment result reloads the list from its first page, so paid bills drop out.
        binding.refreshLayout.refreshData();
    }
}
