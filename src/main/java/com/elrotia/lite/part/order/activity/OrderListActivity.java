/*
 * Builds a tabbed order list whose tabs depend on the "fromType" extra: mode 0 gets five status
 * tabs and any other value gets two. Each tab holds a fragment from FragmentFactory, and the
 * fragments list is indexed like titles, so tab positions double as indexes in the EventBus
 * handlers. Those handlers take events posted from the order details screen: they remove the
 * selected row in one tab and, for status events, refresh the tab at index 1. Analytics name tab 0
 * "Bill_List" and any other tab "SO_List".
 */
package com.elrotia.lite.part.order.activity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.elrotia.lite.R;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.GuideManager;
import com.elrotia.lite.part.order.fragment.OrderHasPayListFragment;
import com.elrotia.lite.part.order.viewModel.OrderListViewModel;
import com.elrotia.lite.view.tablayout.TabLayout;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.FragmentFactory;
import unnamed.OrderCancelEvent;
import unnamed.ActivityOrderListBinding;
import unnamed.OrderListView;
import unnamed.OrderStatusEvent;
import unnamed.ToolbarUtils;

@CreateViewModel(OrderListViewModel.class)
public class OrderListActivity extends BaseMVVMActivity<OrderListViewModel, ActivityOrderListBinding> implements OrderListView {

    /**
     * Parallel to fragments: the title at index i labels the fragment at index i.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    public int fromType;

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // Initial tab index. It is applied after the pager is set up and also picks the first
        // analytics event.
        int position = getIntent().getIntExtra("position", 0);
        fromType = getIntent().getIntExtra("fromType", 0);
        binding.setStatus(fromType);
        titles = new ArrayList<>();
        if (fromType == 0) {
            titles.add("Pending\nPayment");//待支付
            titles.add("Pending\nDispatch");
            titles.add("In Transit");//运输中
            titles.add("In Delivery");
            titles.add("Completed");//已完成
            binding.tabViewPage.getTabLayout().setTabMode(0);
        } else {
            titles.add("Cancelled");//取消
            titles.add("Rejected");//已拒绝
            binding.tabViewPage.getTabLayout().setTabMode(1);
        }

        fragments = new ArrayList<>();
        // In mode 0, tab 0 is a pending-payments fragment and tabs 1 to 4 are has-pay lists for
        // status codes 1, 6, 7 and 3; for example, i = 2 gives code 6. In other modes, tab 0 uses
        // code 4 and tab 1 uses code 5.
        for (int i = 0; i < titles.size(); i++) {
            if (fromType == 0) {
                if (i == 0) {
                    fragments.add(FragmentFactory.newOrderPendingPaymentsListFragment(i));
                } else {
                    int order_status_to_confirmrec = 0;
                    if (i == 1) {
                        order_status_to_confirmrec = 1;
                    } else if (i == 2) {
                        order_status_to_confirmrec = 6;
                    } else if (i == 3) {
                        order_status_to_confirmrec = 7;
                    } else if (i == 4) {
                        order_status_to_confirmrec = 3;//已完成
                    }
                    fragments.add(FragmentFactory.newOrderHasPayListFragment(order_status_to_confirmrec));
                }
            } else {
                fragments.add(FragmentFactory.newOrderHasPayListFragment(i == 0 ? 4 : 5));
            }
        }

        binding.tabViewPage.getTabLayout().setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white));
        binding.tabViewPage.setupWithActivity(this, titles, fragments);
        if (position == 0) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Bill_List");
        } else {
            GoogleAnalyticsManager.getInstance().sendClickEvent("SO_List");
        }
        binding.tabViewPage.setCurrentItem(position);
        //展示订单列表引导,只在全部订单展示
        if (fromType == 0) {
            binding.statusIcon.setTag(2131559111);
            GuideManager.getInstance().showOrderListActivityGuide(this, binding.layoutTop, binding.statusIcon);
        }
        binding.setPresenter(this);
        binding.tabViewPage.getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    GoogleAnalyticsManager.getInstance().sendClickEvent("Bill_List");
                } else {
                    GoogleAnalyticsManager.getInstance().sendClickEvent("SO_List");
                }
                OrderListActivity.this.onTabSelected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab skips the analytics event and only calls the shared handler.
                OrderListActivity.this.onTabSelected(tab);
            }


        });
    }

    public void onTabSelected(TabLayout.Tab tab) {
        String tabTitles = titles.get(tab.getPosition());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public boolean isRegisterEvent() {
        // Returns true so this activity takes part in event registration, which the two @Subscribe
        // handlers below rely on to receive anything.
        return true;
    }


    @Override
    public void openBillsPage() { //跳转到bills界面
        AppRouter.openOrderList(this, 0, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderCancelEvent(OrderCancelEvent event) {
        // Runs on the main thread. Position 0 is never touched, and in mode 0 that tab holds the
        // pending-payments fragment from a different factory method. The position must be below
        // the number of tabs: 0 to 4 in mode 0, otherwise 0 or 1.
        Fragment fragment = fragments.get(event.position);
        if (event.position != 0) {
            ((OrderHasPayListFragment) fragment).removeSelectedItem();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderShipOrderStatusEvent(OrderStatusEvent event) {
        // The fragment is looked up with the incoming position before that field is overwritten
        // with 1, and the event object itself keeps the 1. The fragment at the original position
        // must be an OrderHasPayListFragment. Example: position 2 in mode 0 removes the selected
        // row from In Transit and refreshes Pending Dispatch.
        Fragment fragment = fragments.get(event.position);
        event.position = 1;
        Fragment hasPaymentFragment = fragments.get(event.position);
        ((OrderHasPayListFragment) fragment).removeSelectedItem();
        ((OrderHasPayListFragment) hasPaymentFragment).refreshList();
    }
}
