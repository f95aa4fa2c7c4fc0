/*
 * Shows the outcome of a payment for one order. The id, pay status and failure reason come from
 * the intent, the view model loads the payment details for that id, and onPaymentDetailsLoaded
 * puts a success or failure fragment into the payment_content container. Pay status 3 selects the
 * failure variants and any other value the success ones. Order type 6 picks the group-order
 * variants and sets the details button text by whether the user leads the team. Opening the screen
 * posts a PayResultEvent(true).
 */
package com.elrotia.lite.part.order.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.constant.GoogleAnalyticsConstant;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.ShareLoginManager;
import com.elrotia.lite.part.order.viewModel.OrderPayResultViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.lite.widget.mvvm.view.BaseMVVMFragment;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppRouter;
import unnamed.FragmentFactory;
import unnamed.OrderPayResultBinding;
import unnamed.OrderPendingPaymentView;
import unnamed.PayResultEvent;
import unnamed.ToolbarUtils;

@CreateViewModel(OrderPayResultViewModel.class)
public class OrderPayResultActivity extends BasePageManageActivity<OrderPayResultViewModel, OrderPayResultBinding> implements OrderPendingPaymentView {

    public long orderId;
    /**
     * Copied from the "payStatus" extra, 0 when absent; only 3 counts as failure.
     */
    public int payStatus;
    /**
     * Null when the extra is absent. On failure it is copied into the loaded details.
     */
    public String failReason;

    @Override
    public void initData() {
        super.initData();
        // The load uses orderId, which parseIntent sets in initView, so it depends on initView
        // having run first.
        onReload();
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        parseIntent(getIntent());

        // Posted each time initView runs, before any result has loaded.
        PayResultEvent payResultEvent = new PayResultEvent(true);
        EventBus.getDefault().post(payResultEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is passed on to ShareLoginManager unfiltered.
        ShareLoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View getContentView() {
        return binding.content;
    }

    @Override
    public void onReload() {
        viewModel.loadPayResult(orderId);
    }

    @Override
    public void showError(String errorMsg, int reloadType) {
        pageManager.showError(errorMsg);
    }

    @Override
    public void showLoading(String loadingMsg) {
        pageManager.showLoading(loadingMsg);
    }

    public void parseIntent(Intent intent) {
        orderId = intent.getLongExtra("id", 0);
        payStatus = intent.getIntExtra("payStatus", 0);
        failReason = intent.getStringExtra("failReason");
    }

    @Override
    public void onPaymentDetailsLoaded(OrderPendingPaymentDetailsBean details) {
        BaseMVVMFragment fragment;
        if (payStatus == 3) { //支付失败页面
            // The failure fragment gets the intent's reason through details. For order type 6,
            // details.groupTeam must be present because isLeader chooses between the invite and
            // view-details button texts.
            details.failReason = failReason;
            if (details.orderType == 6) { //拼团失败
                if (details.groupTeam.isLeader) {
                    binding.orderDetailsButton.setText(R.string.invite_to_join_select_gift_btn);
                } else {
                    binding.orderDetailsButton.setText(R.string.view_details);
                }
                fragment = FragmentFactory.newGroupOrderPayResultFailFragment(details, payStatus);

            } else {
                fragment = FragmentFactory.newPayResultFailFragment(details, payStatus);
            }
            GoogleAnalyticsManager.getInstance().sendScreenName(GoogleAnalyticsConstant.PAY_FAILED);
        } else { //支付成功页面
            // Success always replaces whatever reason the loaded details held with an empty
            // string.
            details.failReason = "";
            if (details.orderType == 6) { //拼团
                if (details.groupTeam.isLeader) {
                    binding.orderDetailsButton.setText(R.string.invite_to_join_select_gift_btn);
                } else {
                    binding.orderDetailsButton.setText(R.string.view_details);
                }
                fragment = FragmentFactory.newGroupOrderPayResultSuccessFragment(details, payStatus);

            } else {
                fragment = FragmentFactory.newPayResultSuccessFragment(details, payStatus);
            }
            GoogleAnalyticsManager.getInstance().sendScreenName(GoogleAnalyticsConstant.PAY_SUCCESS);
        }
        // replace swaps out any fragment already in payment_content, so repeated loads leave a
        // single result fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.payment_content, fragment);
        transaction.commit();
        binding.setView(this);
        pageManager.showContent();
    }

    @Override
    public void goHome() {
        AppRouter.backToHome(this);
    }
}
