/*
 * Shows one bill awaiting payment and lets the user pay it, cancel it, check its payment status,
 * contact its store or open its refund page. onReload loads details for orderId, so initView must
 * have read the id from the intent before initData calls it. The view model answers through
 * onDetailsLoaded, which binds the data, stores it in detailsBean for the click handlers and, for
 * status 1, starts a per-second countdown whose completion reloads the page. The countdown
 * subscription is held in disposable so onDestroy can stop it.
 */
package com.elrotia.lite.part.order.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.OrderCheckPayStatusBean;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.PayAmountBean;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.order.viewModel.OrderPendingPaymentDetailsViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppRouter;
import io.reactivex.disposables.Disposable;
import unnamed.ResourceUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;
import unnamed.ObserverCallback;
import io.reactivex.Observable;
import unnamed.OnListItemClickListener;
import unnamed.OrderPaymentDetailsBindingBase;
import unnamed.OrderPaymentPresenter;
import unnamed.DeleteBillOrderEvent;
import unnamed.PayResultEvent;
import unnamed.DateTimeUtils;
import unnamed.ToolbarUtils;
import unnamed.AppViewUtils;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(OrderPendingPaymentDetailsViewModel.class)
public class OrderPendingPaymentDetailsActivity extends BasePageManageActivity<OrderPendingPaymentDetailsViewModel, OrderPaymentDetailsBindingBase> implements OrderPaymentPresenter, OnListItemClickListener, View.OnClickListener {
    /**
     * Read from the intent extra "id"; it is 0 when the extra is absent.
     */
    public long orderId;
    /**
     * Read from the intent extra "type"; 0 makes backToOrderList do nothing.
     */
    public int type;
    /**
     * Milliseconds left before automatic cancellation. It is only set when loaded details have
     * status 1, so otherwise it keeps its earlier value, 0 on a first load.
     */
    public long cancelLeftTime;
    /**
     * Null until the first onDetailsLoaded, and the click and result handlers dereference it, so
     * they rely on details having loaded.
     */
    public OrderPendingPaymentDetailsBean detailsBean;
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pending_payment_details;
    }

    @Override
    public View getContentView() {
        return binding.contentView;
    }

    @Override
    public void onReload() {
        viewModel.loadPaymentDetails(orderId);
    }

    @Override
    public void initData() {
        super.initData();
        onReload();
    }

    @Override
    public void initView() {
        super.initView();
        GoogleAnalyticsManager.getInstance().sendScreenName("Bill_Page");
        ToolbarUtils.setupDefault(binding.toolbar, this);
        orderId = getIntent().getLongExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        binding.toolbar.setNavigationOnClickListener(this);
    }
    /**
     * When type is nonzero and no OrderListActivity is open, this opens the list with argument 0.
     * Both callers then finish this page.
     */
    public void backToOrderList() {
        if (type == 0) {
            return;
        }
        if (ActivityNavigator.INSTANCE.hasActivity(OrderListActivity.class)) {
            // The existing order list is shown again once this page finishes.
            return;
        } else {
            AppRouter.openOrderList(this, 0);
        }
    }
    @Override
    public void onPayClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("Bill_Pay");
        // Status -1 marks a bill that is already closed; onPaySuccess sets it, so later taps do
        // nothing.
        if (detailsBean.status == -1) {
            return;
        }
        // Only pay methods 1 and 3 start a payment; any other method ignores the tap.
        if(detailsBean.payMethod ==  1 || detailsBean.payMethod == 3) {
            viewModel.payBill(detailsBean,  this);
        }
    }

    @Override
    public void onCheckPayStatus() {
        viewModel.checkPayStatus(detailsBean.billId);
    }


    /**
     * A time of zero or less hides both countdown views; a positive time only rewrites the text.
     */
    public void showCancelCountdown(long leftTime, boolean show) {
        if (leftTime <= 0L) {
            binding.cancelCountdownText.setVisibility(View.GONE);
            binding.cancelCountdownHint.setVisibility(View.GONE);
        } else
            setCancelTimeText(leftTime);
    }

    public final void setCancelTimeText(long leftTime) {
        // The duration is put into the string template, then the size and colour spans cover the
        // first place its text appears, for example "05:00" inside the hint.
        String time = DateTimeUtils.formatDuration(leftTime);
        String textString = String.format(ResourceUtils.getString(R.string.bill_less_time_toCancel), time);
        SpannableStringBuilder spannableFormatString = new SpannableStringBuilder(textString);
        // AbsoluteSizeSpan with dip set to true means 12dp, not 12px.
        spannableFormatString.setSpan(new AbsoluteSizeSpan(12, true), textString.indexOf(time), textString.indexOf(time) + time.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableFormatString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.colorPrimary)), textString.indexOf(time), textString.indexOf(time) + time.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.cancelCountdownText.setText(spannableFormatString);
    }

    @Override
    public void onDetailsLoaded(OrderPendingPaymentDetailsBean data) {
        binding.setOrderStatus(0);
        binding.setPaymentDetails(data);
        binding.setPresenter(this);

        detailsBean = data;
        //倒计时取消的时间  单位-秒
        if (data.status != 1) {
            binding.cancelCountdownText.setVisibility(View.GONE);
            binding.cancelCountdownHint.setVisibility(View.GONE);
        } else {
            // The server gives seconds, so 90 becomes 90000 ms.
            cancelLeftTime = data.cancelLeftTime * 1000L;
            if (cancelLeftTime > 0) {
                setCancelTimeText(cancelLeftTime);
                // Ticks 0, 1, 2 and so on, each one second apart, with the first tick at once.
                // take keeps cancelLeftTime plus one second of ticks, so for 90000 ms the window
                // is 91000 ms and the tick mapped to 0 is included. Completion then reloads the
                // page to get the new status.
                Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .map(new Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                // Tick count to remaining ms: tick 0 gives 90000, tick 1 gives
                                // 89000.
                                return cancelLeftTime - aLong.intValue() * 1000;
                            }
                        })
                        .take(cancelLeftTime + 1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObserverCallback<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                super.onNext(aLong);
                                // Values of zero or less are skipped, so the last shown time stays
                                // until onComplete reloads.
                                if (aLong > 0)
                                    showCancelCountdown(aLong, true);
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();
                                pageManager.setEnabled(false);
                                onReload();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                // Kept so onDestroy can stop the ticks after the page is gone.
                                disposable = d;
                            }
                        });
            }
        }
        // Bound in milliseconds, so it reads 0 when the bill was not in status 1 on a first load.
        binding.setBalance(cancelLeftTime);
        // The banner needs all three conditions: the creation date is after the cutoff that
        // AppViewUtils checks, status is -1, and payStatus is 2 or 3.
        if (AppViewUtils.isAfterCutoffDate(data.createdAt) && data.status == -1
                && (data.payStatus == 2 || data.payStatus == 3)) {
            binding.cancelledBanner.setVisibility(View.VISIBLE);
        }
        viewModel.updateStoreVisibility(data, binding.storeContainer);
        pageManager.showContent();
    }

    @Override
    public void showLoading(String text) {
        pageManager.showLoading(text);
    }

    @Override
    public void showError(String error, int code) {
        pageManager.showError(error);
    }

    @Override
    public void onItemClick(int position, Object data) {

    }

    @Override
    public void onStoreClick() {
        // Uses the first store only, so stores must not be empty.
        AppRouter.openChatForStore(this,detailsBean.stores.get(0).storeId);
    }

    @Override
    public void onRefundClick() {
        AppRouter.openRefundDetail(this, detailsBean.billId, 3);
    }

    @Override
    public void onCancelClick() {
        if (detailsBean.status == -1) {
            return;
        }
        // The cancel request is sent only if some payAmount entry has type 1; otherwise the tap
        // does nothing.
        boolean isOnline = false;
        for (PayAmountBean bean : detailsBean.payAmount) {
            if (bean.type == 1)
                isOnline = true;
        }
        if (isOnline) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Bill_Cancel");
            viewModel.cancelPendingPayment(this, detailsBean.billId);
        }
    }

    @Override
    public void onBackPressed() {
        // Any order list opened here sits under this page when super finishes it.
        backToOrderList();
        super.onBackPressed();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Toolbar navigation click, set up in initView; it leaves the page the same way the back
        // button does.
        backToOrderList();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown runs on its own, so it is disposed here; otherwise its callbacks would
        // keep updating a destroyed view.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
    /**
     * Every PayResultEvent closes this page, whatever its content. EventBus calls it on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderPayOnlineEvent(PayResultEvent event) {
        finish();
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void onCheckPayStatusResult(OrderCheckPayStatusBean bean) {
        // payStatus 2 means the payment is being processed. Any open order list is closed and a
        // new one is opened with argument 1, so only one list is left under the user.
        if (bean.payStatus == 2) {
            ToastUtil.INSTANCE.toast(R.string.bill_payment_processing);
            if (ActivityNavigator.INSTANCE.hasActivity(OrderListActivity.class)) {
                ActivityNavigator.INSTANCE.finishActivity(OrderListActivity.class);
            }
            AppRouter.openOrderList(this, 1);
            finish();
        } else {
            ToastUtil.INSTANCE.toast(R.string.bill_payment_info);
        }
    }

    @Override
    public void onPaySuccess() {
        // Other listeners get DeleteBillOrderEvent. Setting status -1 then makes onPayClick and
        // onCancelClick return early. The countdown text is hidden, and the banner uses the same
        // date and payStatus rule as onDetailsLoaded, without the status check because status is
        // now -1.
        EventBus.getDefault().post(new DeleteBillOrderEvent());
        detailsBean.setStatus(-1);
        binding.cancelCountdownText.setVisibility(View.GONE);
        binding.cancelCountdownHint.setVisibility(View.GONE);
        if (AppViewUtils.isAfterCutoffDate(detailsBean.createdAt) && (detailsBean.payStatus == 2 || detailsBean.payStatus == 3)) {
            binding.cancelledBanner.setVisibility(View.VISIBLE);
        }
    }
}
