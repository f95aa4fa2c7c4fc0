/*
 * Shows a paged list of order messages, opens the screen each item links to, and lets the user
 * clear the list after confirming. initView wires the adapter, the view model's page loader and a
 * load callback into refreshRecycler, then starts the first load. Item clicks pick a destination
 * from sourceType and linkType, then mark the item read through MessageManager. The clear button
 * opens a confirmation dialog whose positive button calls the view model. onOrderMessagesCleared,
 * the MessageOrderListView callback, empties the list and posts a BooleanFlag on EventBus.
 */
package com.elrotia.lite.part.message.activity;

import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.MessageOderListBean;
import com.elrotia.lite.bean.MessageOrderData;
import com.elrotia.lite.manager.MessageManager;
import com.elrotia.lite.part.message.viewmodel.MessageOrderListViewModel;
import com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityMessageListBinding;
import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BooleanFlag;
import unnamed.MessageButtonListener;
import unnamed.MessageOrderListView;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

/**
 * 订单消息列表
 */
@CreateViewModel(MessageOrderListViewModel.class)
public class MessageOrderListActivity extends BaseMVVMActivity<MessageOrderListViewModel, ActivityMessageListBinding> implements MessageOrderListView, OnListItemClickListener<MessageOderListBean> {

    /**
     * Created in initView and shared by the page loader, the click handlers and
     * onOrderMessagesCleared; it is null until initView runs.
     */
    public BindingRecyclerAdapter adapter;
    /**
     * Built on the first clear tap and reused on later taps, so its listener is attached only
     * once.
     */
    public MessageButtonDialogFragment buttonDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_order_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.tvClear.setOnClickListener(this::showConfirmDialog);
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // The adapter starts with no items; rows arrive through the page loader set below.
        adapter = new BindingRecyclerAdapter<>(this, null, R.layout.item_message_order);
        adapter.setItemClickListener(this);
        binding.refreshRecycler.setAdapter(adapter);
        binding.refreshRecycler.setEmptyMsg(ResourceUtils.getString(R.string.noResult));
        // The adapter must exist before this call because createPageLoader receives it.
        binding.refreshRecycler.setRefreshRecyclerNetConfig(viewModel.createPageLoader(adapter));
        binding.refreshRecycler.setIsDatObject(true);
        binding.refreshRecycler.setAddLoadMoteStatusView(true);
        // Registered before loadData so that the first page already controls the clear button.
        binding.refreshRecycler.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<MessageOrderData>() {
            @Override
            public void onLoadSuccess(MessageOrderData data, int loadStatus) {
                // For any load status except 3, the clear button is shown only when this page has
                // at least one feed, so a null or empty feeds list hides it; with status 3 its
                // visibility stays as it was.
                if (loadStatus != 3) {
                    binding.tvClear.setVisibility(data.feeds != null && data.feeds.size() > 0 ? View.VISIBLE : View.GONE);
                }
                // Runs for every status, handing the feeds and the status to the recycler.
                binding.refreshRecycler.requestNetObjectSuccess(data.feeds, loadStatus);
            }
        });
        binding.refreshRecycler.loadData();
    }

    @SensorsDataInstrumented
    private void showConfirmDialog(View view) {
        if (buttonDialog == null) {
            buttonDialog = new MessageButtonDialogFragment();
            buttonDialog.setupDialog("", R.string.confirmPost, R.string.continue_, R.string.cancel);
            buttonDialog.setListener(new MessageButtonListener() {
                @Override
                public void onPositiveClick() {
                    // The list is not emptied here; that happens in onOrderMessagesCleared.
                    viewModel.loadSummary();
                    buttonDialog.dismiss();
                }

                @Override
                public void onNegativeClick() {
                    buttonDialog.dismiss();
                }
            });
        }
        buttonDialog.showDialog(getSupportFragmentManager());
        // Reports the click to Sensors Data analytics after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onItemClick(int position, MessageOderListBean bean) {
        // Switching on a String throws NullPointerException if sourceType or linkType is null. A
        // MESSAGE item whose linkType is not URL does nothing and stays unread, while an
        // ORDER_NOTIFICATION item is marked read even when its linkType matches no case.
        switch (bean.sourceType) {
            case "MESSAGE":
                switch (bean.linkType) {
                    case "URL":
                        AppRouter.openWebView(MessageOrderListActivity.this, "", bean.linkValue);
                        markAsRead(bean, position);
                        break;
                }
                break;
            case "ORDER_NOTIFICATION":
                switch (bean.linkType) {
                    case "SHIP_ORDER":
                    case "SHIP_PACKAGE":
                        // linkValue must parse as a long; otherwise parseLong throws
                        // NumberFormatException before navigation and the item is not marked read.
                        // Shipments pass 2 and sale orders pass 1 as the second argument.
                        AppRouter.openOrderDetailNotif(MessageOrderListActivity.this, 2, bean.linkType, Long.parseLong(bean.linkValue), bean.id);
                        break;
                    case "SALE_ORDER":
                        AppRouter.openOrderDetailNotif(MessageOrderListActivity.this, 1, bean.linkType, Long.parseLong(bean.linkValue), bean.id);
                        break;
                    case "BILL":
                        AppRouter.openPendingPayment(MessageOrderListActivity.this, Long.parseLong(bean.linkValue));
                        break;
                }
                markAsRead(bean, position);
                break;
            default:
                //未定义类型的点击项
                ToastUtil.INSTANCE.toast(R.string.flash_error);
                // Unknown sources show the error toast but are still marked read.
                markAsRead(bean, position);
                break;
        }
    }

    /**
     * Does nothing for items already read, so repeated clicks send only one status update.
     * Otherwise it tells MessageManager, flips the local flag so the row draws as read, and
     * refreshes only that row.
     */
    public final void markAsRead(MessageOderListBean bean, int position) {
        if (!bean.hasRead) {
            MessageManager.getInstance().updateMessageStatus(bean.id);
            bean.hasRead = true;
            adapter.refreshItem(position);
        }
    }

    @Override
    public void onOrderMessagesCleared() {
        // Brings the screen in line with a cleared list: rows removed, empty view shown, clear
        // button hidden, then a BooleanFlag posted on the default EventBus for its subscribers.
        adapter.clear();
        binding.refreshRecycler.showEmptyView();
        binding.tvClear.setVisibility(View.GONE);
        EventBus.getDefault().post(new BooleanFlag(0L, true));
    }

}
