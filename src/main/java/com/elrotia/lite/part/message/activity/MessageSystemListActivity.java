/*
 * Shows a paged list of system messages and lets the user open them or clear them all, following
 * the same flow as the order message list. initView sets the title, wires the adapter, page loader
 * and load callback, then loads the first page. A click shows a text dialog for link type 1 or
 * routes through AppRouter for other types, then marks the message read through MessageManager.
 * Clearing is confirmed in a dialog that calls the view model, and onSystemMessagesCleared resets
 * the screen and posts a BooleanFlag on EventBus.
 */
package com.elrotia.lite.part.message.activity;

import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.MessageSystemBean;
import com.elrotia.lite.bean.MessageSystemListBean;
import com.elrotia.lite.manager.MessageManager;
import com.elrotia.lite.part.message.viewmodel.MessageSystemListViewModel;
import com.elrotia.lite.widget.dialogfragment.MessageButtonDialogFragment;
import com.elrotia.lite.widget.dialogfragment.SystemCenterTextDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ActivityMessageListBinding;
import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.BooleanFlag;
import unnamed.MessageButtonListener;
import unnamed.FragmentFactory;
import unnamed.MessageSystemListView;
import unnamed.OnListItemClickListener;
import unnamed.RecyclerCallback;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 系统消息列表
 */
@CreateViewModel(MessageSystemListViewModel.class)
public class MessageSystemListActivity extends BaseMVVMActivity<MessageSystemListViewModel, ActivityMessageListBinding> implements OnListItemClickListener<MessageSystemListBean>, MessageSystemListView {

    public BindingRecyclerAdapter adapter;
    /**
     * Created on the first type 1 click and reused, so later clicks only replace its text and
     * title.
     */
    public SystemCenterTextDialogFragment systemCenterDialog;
    /**
     * Built on the first clear tap and reused, so its listener is attached only once.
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
        // The layout is shared with the order list, so the title is set here.
        binding.tvTitle.setText(R.string.messageCenterSystem);
        ToolbarUtils.setupDefault(binding.toolbar, this);
        adapter = new BindingRecyclerAdapter<>(this, null, 2131558807);
        // This activity registers as the child-click listener, unlike the order list, which
        // registers an item-click listener.
        adapter.setItemChildClickListener(this);
        binding.refreshRecycler.setAdapter(adapter);
        binding.refreshRecycler.setEmptyMsg(ResourceUtils.getString(R.string.noResult));
        binding.refreshRecycler.setRefreshRecyclerNetConfig(viewModel.createPageLoader(adapter));
        binding.refreshRecycler.setIsDatObject(true);
        binding.refreshRecycler.setAddLoadMoteStatusView(true);
        binding.refreshRecycler.setRefreshRecyclerLoadStatusListener(new RecyclerCallback<MessageSystemBean>() {
            @Override
            public void onLoadSuccess(MessageSystemBean data, int loadStatus) {
                // Except for load status 3, the clear button is visible only when this page has
                // messages; null or empty messages hide it.
                if (loadStatus != 3) {
                    binding.tvClear.setVisibility(data.messages != null && data.messages.size() > 0 ? View.VISIBLE : View.GONE);
                }
                binding.refreshRecycler.requestNetObjectSuccess(data.messages, loadStatus);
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
                    // The list is not emptied here; onSystemMessagesCleared does that.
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
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onItemClick(int position, MessageSystemListBean bean) {
        // Type 1 shows linkValue as text in a dialog titled with the message title; any other type
        // goes to AppRouter with the link value and type.
        if (bean.content.linkType == 1) {
            if (systemCenterDialog == null) {
                // The first use sets the text before showing; later uses call showTextAndTitle on
                // the existing fragment instead.
                systemCenterDialog = FragmentFactory.newSystemCenterTextDialogFragment();
                systemCenterDialog.setTextAndTitle(bean.content.linkValue, bean.title);
            } else {
                systemCenterDialog.showTextAndTitle(bean.content.linkValue, bean.title);
            }
            systemCenterDialog.showDialog(getSupportFragmentManager());
        } else {
            AppRouter.routeToTypeTargetOrOpenHome(MessageSystemListActivity.this, bean.content.linkValue, bean.content.linkType);
        }
        // Runs for every link type, but only once per message: the local flag stops repeat updates
        // to MessageManager.
        if (!bean.hasRead) {
            MessageManager.getInstance().updateSystemMessageStatus(bean.id);
            bean.hasRead = true;
            adapter.refreshItem(position);
        }
    }

    @Override
    public void onSystemMessagesCleared() {
        // Rows are removed, the empty view shown and the clear button hidden before the EventBus
        // post.
        adapter.clear();
        binding.refreshRecycler.showEmptyView();
        binding.tvClear.setVisibility(View.GONE);
        EventBus.getDefault().post(new BooleanFlag(0L, true));
    }
}
