/*
 * Shows one refund's details. The type and id are read from the intent, the view model is asked to
 * load them, and the page manager switches between loading, error and content states; onReload
 * repeats the same request.
 */
package com.elrotia.lite.part.order.activity;

import android.view.View;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.OrderRefundDetailsBean;
import com.elrotia.lite.part.order.viewModel.OrderRefundDetailsViewModel;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import unnamed.OrderRefundDetailsBinding;
import unnamed.OrderRefundDetailsHandler;
import unnamed.ToolbarUtils;

@CreateViewModel(OrderRefundDetailsViewModel.class)
public class OrderRefundDetailsActivity extends BasePageManageActivity<OrderRefundDetailsViewModel, OrderRefundDetailsBinding> implements OrderRefundDetailsHandler {

    public int refundType;
    public long refundId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_refund_details;
    }

    @Override
    public View getContentView() {
        return binding.rootLayout;
    }

    @Override
    public void initView() {
        super.initView();
        // Both extras default to 0 when absent and are kept in fields, so onReload can repeat the
        // same request.
        refundType = getIntent().getIntExtra("type", 0);
        refundId = getIntent().getLongExtra("id", 0);

        ToolbarUtils.setupDefault(binding.nsvRoot,this);

        // Loading starts straight from initView rather than waiting for a user action.
        onReload();
    }

    @Override
    public void showLoading(String msg) {
        pageManager.showLoading(msg);
    }

    @Override
    public void onError(String msg, int code) {
        pageManager.showError(msg);
    }

    @Override
    public void onReload() {
        viewModel.loadRefundDetails(refundType, refundId);
    }

    @Override
    public void onDetailsLoaded(OrderRefundDetailsBean details) {
        // Content is shown before the binding receives the details.
        pageManager.showContent();
        binding.setRefundDetails(details);
    }
}
