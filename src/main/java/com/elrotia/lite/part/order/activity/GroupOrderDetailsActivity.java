/*
 * Shows one group-buy order's details, with two live countdowns and actions for paying,
 * cancelling, sharing and navigating. initView reads the order id from the intent and calls
 * onReload, which asks the view model for the details. onDetailsLoaded binds the bean, stores it
 * in groupOrderDetails and restarts the group and pay countdowns. Those countdowns keep the
 * remaining-time fields that onPayNowClick checks, and either one finishing triggers another
 * reload. The click handlers read groupOrderDetails, so they expect details to have loaded, and
 * onDestroy disposes both timers.
 */
package com.elrotia.lite.part.order.activity;

import android.content.Intent;
import android.view.View;

import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.GroupOrderDetailsBean;
import com.elrotia.lite.bean.PerFeeShareBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.order.viewModel.GroupOrderDetailsViewModel;
import com.elrotia.lite.widget.dialogfragment.GroupShareCodeDescDialogFragment;
import com.elrotia.lite.widget.dialogfragment.ShareArticleDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import unnamed.GroupOrderDetailsBindingBase;
import unnamed.AppRouter;
import unnamed.CountdownCallback;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import unnamed.GroupOrderDetailsView;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import io.reactivex.disposables.Disposable;
import unnamed.DateTimeUtils;
import unnamed.ToolbarUtils;
import unnamed.AppViewUtils;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(GroupOrderDetailsViewModel.class)
public class GroupOrderDetailsActivity extends BasePageManageActivity<GroupOrderDetailsViewModel, GroupOrderDetailsBindingBase> implements GroupOrderDetailsView {

    /**
     * Set only in onDetailsLoaded. The phone switch, both countdowns and the click handlers all
     * read from it.
     */
    public GroupOrderDetailsBean groupOrderDetails;
    public long groupOrderId;
    /**
     * Kept so that onDetailsLoaded and onDestroy can stop the running timer.
     */
    public Disposable groupCountdownDisposable;
    public Disposable payCountdownDisposable;
    /**
     * Updated on every tick of the group countdown and set to 0 when it finishes or expires.
     * onPayNowClick refuses payment while this is 0 or less.
     */
    public long groupRemainingMillis = 0L;//总剩余时间
    /**
     * Updated the same way by the pay countdown, and checked second in onPayNowClick.
     */
    public long payRemainingMillis = 0L;//付款剩余时间
    /**
     * Created only after the first successful share-info request, then reused by later share taps.
     */
    public ShareArticleDialogFragment shareArticleDialog;
    public GroupShareCodeDescDialogFragment shareCodeDescDialog;//分享助力码说明

    @Override
    public void initListener() {
        // After the base listeners are set, the phone switch shows the full phone number when
        // checked and the AppViewUtils.maskPhone form otherwise. Both are read from the loaded
        // details.
        super.initListener();
        //电话信息
        binding.phoneSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.phoneText.setText(isChecked ? groupOrderDetails.order.address.phone : AppViewUtils.maskPhone(groupOrderDetails.order.address.phone)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to ShareLoginManager, so share flows started from
        // this screen receive their results.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // The order id comes from the "id" extra and defaults to 0 when absent. It must be set
        // before onReload passes it to loadDetails.
        groupOrderId = getIntent().getLongExtra("id", 0L);
        onReload();
        GoogleAnalyticsManager.getInstance().sendScreenName("Group_Join_Details");
    }


    @Override
    public View getContentView() {
        return binding.contentView;
    }

    @Override
    public void onReload() {
        viewModel.loadDetails(groupOrderId);
    }

    @Override
    public void showLoading(String msg) {
        pageManager.showLoading(msg);
    }

    @Override
    public void onError(String errMsg, int errCode) {
        pageManager.showError(errMsg);
    }

    @Override
    public void onCancelOrderSuccess() {
        // Marks the group order cancelled locally with status -1, which makes later taps on cancel
        // return early in onCancel.
        groupOrderDetails.groupOrder.setStatus(-1);
    }

    @Override
    public void onDetailsLoaded(GroupOrderDetailsBean groupOrderDetailsBean) {
        pageManager.showContent();
        binding.setGroupOrder(groupOrderDetailsBean);//set data
        binding.setHandler(this);
        groupOrderDetails = groupOrderDetailsBean;
        //start countdown
        if (groupCountdownDisposable != null) groupCountdownDisposable.dispose();
        if (payCountdownDisposable != null) payCountdownDisposable.dispose();
        startGroupCountdown();
        startPayCountdown();
    }

    public final void startGroupCountdown() {
        GroupOrderDetailsBean.GroupOrderBean groupOrder = groupOrderDetails.groupOrder;
        // Counts down from queryTime to expiredAt into the hour, minute and second views. The
        // callback keeps the disposable for cleanup and the remaining time for onPayNowClick.
        AppViewUtils.startCountdownBetweenCompact(groupOrder.queryTime, groupOrder.expiredAt, null,
                binding.groupHours, binding.groupMinutes, binding.groupSeconds, new CountdownCallback() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        groupCountdownDisposable = d;
                    }


                    @Override
                    public void onTick(long millis) {
                        super.onTick(millis);
                        groupRemainingMillis = millis;
                    }

                    @Override
                    public void onFinish() {
                        // Reaching zero reloads the details, which restarts both countdowns
                        // through onDetailsLoaded, and shows 00 in every field meanwhile.
                        onReload();
                        groupRemainingMillis = 0L;
                        binding.groupHours.setText("00");
                        binding.groupMinutes.setText("00");
                        binding.groupSeconds.setText("00");
                    }

                    @Override
                    public void onExpired() {
                        super.onExpired();
                        groupRemainingMillis = 0L;
                    }
                });
    }

    public final void startPayCountdown() {
        long begaintime = DateTimeUtils.toMillis(groupOrderDetails.order.createdAt);
        long secondtime = DateTimeUtils.toMillis(groupOrderDetails.groupOrder.queryTime);
        // The pay window is two hours from order creation, measured against queryTime. For
        // example, an order created 10 minutes before queryTime gives subtime -600000 and
        // remintime 7200000 - 600000 = 6600000 ms, which is 1 h 50 min left.
        long subtime = begaintime - secondtime;
        long remintime = 2 * 60 * 60 * 1000 + subtime;

        AppViewUtils.startCountdownFrom(remintime, null, binding.payHours, binding.payMinutes, binding.paySeconds, new CountdownCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                payCountdownDisposable = d;
            }

            @Override
            public void onFinish() {
                onReload();
                payRemainingMillis = 0L;
                binding.payHours.setText("00");
                binding.payMinutes.setText("00");
                binding.paySeconds.setText("00");
            }

            @Override
            public void onExpired() {
                super.onExpired();
                payRemainingMillis = 0L;
            }

            @Override
            public void onTick(long millis) {
                super.onTick(millis);
                payRemainingMillis = millis;
            }
        });
    }

    /**
     * 助力码说明
     */
    @Override
    public void onShareCodeClick() {
        // The description dialog is built on the first tap and reused afterwards.
        if (shareCodeDescDialog == null) {
            shareCodeDescDialog = FragmentFactory.newGroupShareCodeDescDialogFragment();
        }
        shareCodeDescDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 查看订单详情
     */
    @Override
    public void onOrderDetailClick() {
        // Status 1 opens the pending-payment page by billId. Any other status opens the sale order
        // details by saleOrderId.
        if (groupOrderDetails.order.status == 1) {//待付款，跳待付款页面
            AppRouter.openPendingPayment(this, groupOrderDetails.order.billId);
        } else {
            AppRouter.openOrderDetails(this, 1, "SALE_ORDER", groupOrderDetails.order.saleOrderId);
        }
    }

    /**
     * 联系卖家
     */
    @Override
    public void onChatClick() {
        AppRouter.openChatForSaleOrder(this, 1, groupOrderDetails.order.saleOrderId, -1L);
    }

    /**
     * 分享
     */
    @Override
    public void onShareClick() {

        // A dialog built by an earlier successful request is shown again without fetching.
        // Otherwise share info for groupTeamId is requested, and the dialog is created, filled and
        // shown only once that info arrives.
        if (shareArticleDialog != null) {
            shareArticleDialog.showDialog(getSupportFragmentManager());
            return;
        }
        ShareLoginManager.getInstance().shareNetInfo("GroupBuyingTeam", groupOrderDetails.groupOrder.groupTeamId, 0L, new ResponseObserver<PerFeeShareBean>(true, null) {
            @Override
            public void _onNext(PerFeeShareBean perFeeShareBean) {
                shareArticleDialog = FragmentFactory.newShareArticleDialogFragment();
                shareArticleDialog.applySnippets(perFeeShareBean);
                shareArticleDialog.showDialog(getSupportFragmentManager());
            }
        });
    }

    /**
     * 立即付款
     */
    @Override
    public void onPayNowClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("GJD_PayNow");
        // Both countdowns must still be running. If either remaining time is 0 or less, the same
        // toast is shown and payOrder is skipped.
        if (groupRemainingMillis <= 0L) {
            ToastUtil.INSTANCE.toast(2131887043);
            return;
        }

        if (payRemainingMillis <= 0L) {//超过支付期时间
            ToastUtil.INSTANCE.toast(2131887043);
            return;
        }
        viewModel.payOrder(groupOrderDetails, this);
    }

    /**
     * 取消订单
     */
    @Override
    public void onCancel() {
        //已取消的团单不再弹出取消确认
        if (groupOrderDetails.groupOrder.status == -1) return;
        // Cancelling goes through a confirmation dialog. Only the confirm button calls
        // cancelGroupOrder, with the address region and phone and the order's sale order and bill
        // ids. The other button does nothing.
        GoogleAnalyticsManager.getInstance().sendClickEvent("GJD_Cancel");
        String title = ResourceUtils.getString(2131887050);
        String msg = ResourceUtils.getString(2131886613);
        String confirmTxt = ResourceUtils.getString(2131886451);
        String cancelTxt = ResourceUtils.getString(2131886245);
        DialogUtil.showConfirmDialog(this, title, msg, confirmTxt, cancelTxt,
                (dialog, which) -> viewModel.cancelGroupOrder(
                        groupOrderDetails.order.address.regionId,
                        groupOrderDetails.order.address.phone,
                        groupOrderDetails.order.saleOrderId,
                        groupOrderDetails.order.billId),
                (dialog, which) -> { });
    }

    /**
     * 查看退款详情
     */
    @Override
    public void onRefundClick() {
        AppRouter.openRefundDetail(this, groupOrderDetails.order.saleOrderId, 2);
    }

    @Override
    public int getLayoutId() {
        return 2131558462;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing both timers and clearing their references stops their callbacks from updating
        // views or triggering reloads after the activity is destroyed.
        if (groupCountdownDisposable != null && !groupCountdownDisposable.isDisposed()) {
            groupCountdownDisposable.dispose();
        }
        groupCountdownDisposable = null;

        if (payCountdownDisposable != null && !payCountdownDisposable.isDisposed()) {
            payCountdownDisposable.dispose();
        }
        payCountdownDisposable = null;
    }
}
