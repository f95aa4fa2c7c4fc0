/*
 * Shows one order's details and decides which action buttons and sections appear, from how the
 * screen was opened (the fromType intent extra) and from the loaded order. initView reads the
 * intent extras, and each onResume asks the view model to load the details again. onDetailsLoaded
 * caches the result in orderDetails and sets button visibility, the out-of-stock list and the COD
 * package label. The other view callbacks act on that cached order: cancelling, confirming,
 * reminding, opening related screens, and fetching the delivery track and COD payment status.
 * Cancelling switches fromType to 4 and reloads, and onOrderIdLoaded and showCancelResult post
 * EventBus events of types OrderListActivity subscribes to.
 */
package com.elrotia.lite.part.order.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.CodPaymentStatusBean;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderDetailsInfo;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.part.order.fragment.HowCodDialogFragment;
import com.elrotia.lite.part.order.viewModel.OrderDetailsV2ViewModel;
import com.elrotia.lite.part.pay.CodPaymentMethodsDialogFragment;
import com.elrotia.lite.widget.dialogfragment.OrderLogDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.elrotia.widgets.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppRouter;
import unnamed.BaseRecyclerAdapter;
import unnamed.BindingRecyclerAdapter;
import unnamed.DialogUtil;
import unnamed.AppLogger;
import unnamed.OnListItemClickListener;
import unnamed.OrderCancelEvent;
import unnamed.ActivityOrderDetailsV2Binding;
import unnamed.OrderDetailsView;
import unnamed.OrderStatusEvent;
import unnamed.ResourceUtils;
import unnamed.ToolbarUtils;
import unnamed.AppViewUtils;

@CreateViewModel(OrderDetailsV2ViewModel.class)
public class OrderDetailsV2Activity extends BasePageManageActivity<OrderDetailsV2ViewModel, ActivityOrderDetailsV2Binding> implements OrderDetailsView, OnListItemClickListener<GoodsInfo> {

    /**
     * Entry mode read from the "fromType" extra, 0 when absent. onDetailsLoaded branches on it to
     * pick buttons, and showCancelResult switches it to 4.
     */
    public int fromType;
    public String orderType;
    public long orderId;
    /**
     * Last details handed to onDetailsLoaded, null until then. openSaleOrder, showCancelButton,
     * hideCancelButton and showDeliveryEmpty read it directly, so they rely on a load having
     * completed.
     */
    public OrderDetailsInfo orderDetails;

    public OrderLogDialogFragment orderLogDialog;
    /**
     * Cached delivery track; null means showDeliveryEmpty must fetch it first.
     */
    public OrderDeliveryTrackBean orderDeliveryTrack;
    /**
     * Whether the out-of-stock list is currently expanded; showLoading4 reads it and then flips
     * it.
     */
    public boolean isExpand = false;


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        getIntent().getLongExtra("messageId", 0);
        fromType = getIntent().getIntExtra("fromType", 0);
        getIntent().getIntExtra("fromOrderType", 0);
        orderType = getIntent().getStringExtra("orderType");
        orderId = getIntent().getLongExtra("id", 0);
        // Only the exact value "SALE_ORDER" shows the sale-order view. orderType is also passed on
        // every load, so the intent must carry it.
        binding.saleOrderView.setVisibility(orderType.equals("SALE_ORDER") ? View.VISIBLE : View.GONE);

        GoogleAnalyticsManager.getInstance().sendScreenName("SO_Details");
        AppLogger.log("fromType" + fromType);
    }

    @Override
    public View getContentView() {
        return binding.content;
    }

    @Override
    public void onReload() {
        // Runs on every onResume as well as on retry, and passes the current fromType, which
        // changes to 4 after a cancel.
        viewModel.loadOrderDetails(fromType, orderType, orderId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details_v2;
    }

    @Override
    public void onDetailsLoaded(OrderDetailsInfo details) {
        pageManager.showContent();
        this.orderDetails = details;
        binding.setOrderDetailsInfo(details);
        binding.setPresenter(this);
        AppLogger.log("details order " + fromType);
        binding.setStatusCode(fromType);
        // fromType 0 or 1 with a status outside 1..3 hides both confirm and refund. fromType 4
        // with refundSlip.status above 0 shows refund, so it needs refundSlip to be non-null. The
        // remaining 0/1/4 cases show confirm, and the view not set keeps its earlier visibility.
        // Example: fromType 1 with status 2 shows confirm, and so does fromType 4 with
        // refundSlip.status 0.
        if (fromType == 1 || fromType == 0 || fromType == 4) {
            if ((fromType == 1 || fromType == 0) && (details.status != 1 && details.status != 2 && details.status != 3)) {
                binding.confirmBtn.setVisibility(View.GONE);
                binding.refundTvOd.setVisibility(View.GONE);
            } else if (fromType == 4 && details.refundSlip.status > 0) {
                binding.refundTvOd.setVisibility(View.VISIBLE);
            } else {
                binding.confirmBtn.setVisibility(View.VISIBLE);
            }
        } else {
            binding.confirmBtn.setVisibility(View.GONE);
            binding.refundTvOd.setVisibility(View.GONE);
        }

        // The pay button can only appear when AppViewUtils.isRecent accepts createdAt. Otherwise it
        // is always hidden.
        if (AppViewUtils.isAfterCutoffDate(details.createdAt)) {
            // With fromType 5 the amount checked depends on the pay method: payMethod 3 uses
            // preAmount, any other uses onlinePaid, and the button shows only when that amount is
            // positive. Other entry modes show it only for status -1 together with payStatus 2.
            if (fromType == 5) {
                if (details.payMethod != 3) {
                    binding.payBtn.setVisibility(details.onlinePaid > 0 ? View.VISIBLE : View.GONE);
                } else {
                    binding.payBtn.setVisibility(details.preAmount > 0 ? View.VISIBLE : View.GONE);
                }
            } else {
                if (details.status == -1 && details.payStatus == 2) {
                    binding.payBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.payBtn.setVisibility(View.GONE);
                }
            }
        } else {
            binding.payBtn.setVisibility(View.GONE);
        }

        // The out-of-stock section is handled only for fromType 5, 3 or 2; for other modes its
        // visibility stays as the layout set it.
        if (fromType == 5 || fromType == 3 || fromType == 2) {
            if (details.outStocks == null || details.outStocks.size() == 0) {
                binding.llGoodsOutStock.setVisibility(View.GONE);
            } else {
                binding.llGoodsOutStock.setVisibility(View.VISIBLE);
                binding.outGoodCountTextView.setText(String.format(ResourceUtils.getString(R.string.out_of_stock_item_num),details.outStocks.size()));
                // A new adapter is built on each load. Item taps reach onItemClick, which opens
                // the goods detail for the tapped entry.
                BaseRecyclerAdapter outGoodsAdapter = new BindingRecyclerAdapter<>(ResourceUtils.getContext(),details.outStocks, R.layout.item_order_out_stocks);
                binding.outGoodsRecyclerView.setAdapter(outGoodsAdapter);
                binding.outGoodsRecyclerView.setNestedScrollingEnabled(false);
                outGoodsAdapter.setItemClickListener(this);
                binding.outGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                binding.tvOutStockTotalAmount.setText(new StringBuilder().append(AccountManager.getInstance().getCountrySymbol()).append(ResourceUtils.getString(R.string.you_will_refund_later))
                        .append(viewModel.sumGoodsAmount(details.outStocks)));
            }

        }

        // Only pay methods 2 and 3 with a codPayment get a package label. Codes other than the six
        // mapped here leave the label unchanged; for example, state -2 gives "Rejected".
        if (details.payMethod == 3 || details.payMethod == 2) {
            if (details.codPayment != null) {
                int codPackageState = details.codPayment.getCodPackageState();
                if (codPackageState == 1) {
                    details.setCodPackageStatusText("Pending ship");
                }else if (codPackageState == 2){
                    details.setCodPackageStatusText("In transit");
                }else if (codPackageState == 3){
                    details.setCodPackageStatusText("Pending sign");
                }else if (codPackageState == 4){
                    details.setCodPackageStatusText("Signed");
                }else if (codPackageState == -2){
                    details.setCodPackageStatusText("Rejected");
                }else if (codPackageState == -1){
                    details.setCodPackageStatusText("Cancelled");
                }
            }
        }
    }

    @Override
    public void showRetry() {
        // The first listener dismisses the dialog, runs viewModel.confirmOrderAction with code 6
        // for this order, then reports the click to Sensors. The second listener only dismisses
        // and reports.
        DialogUtil.showConfirmDialog(this,
                ResourceUtils.getString(R.string.cancel_order),
                ResourceUtils.getString(R.string.confirm_cancel_order),
                ResourceUtils.getString(R.string.cancel_order_keep),
                ResourceUtils.getString(R.string.cancel_order_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        viewModel.confirmOrderAction(orderId, 6);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
    }

    @Override
    public void showEmpty() {
        // Does nothing before the details load, without a codPayment, or when billId is 0 or
        // negative.
        if(orderDetails!=null&&orderDetails.codPayment!=null){
            long billId = orderDetails.billId;
            if(billId>0){
                viewModel.loadCodPaymentStatus(billId, orderDetails.saleOrderId);
            }
        }
    }

    @Override
    public void showLoading4() {
        // Reads isExpand before flipping it. From collapsed (false), the arrow turns to 180, the
        // shrink hint shows and the list becomes visible; the next call reverses all three.
        binding.arrowImage.setRotation(!isExpand ? 180 : 0);
        binding.outGoodsTip2.setText(!isExpand ? R.string.tap_to_shrink_out_of_stock_order_note : R.string.tap_to_show_out_of_stock_order_note);
        binding.outGoodsRecyclerView.setVisibility(!isExpand ? View.VISIBLE : View.GONE);
        isExpand = !isExpand;
    }

    @Override
    public void hideProgress() {
        // Logs the reminder click, then shows a tip dialog with the same texts for every fromType.
        GoogleAnalyticsManager.getInstance().sendClickEvent("SO_Reminder");
        if (fromType == 1) {
            DialogUtil.showTipDialog(this, ResourceUtils.getString(R.string.remind_seller_deliver_the_goods), ResourceUtils.getString(R.string.ask_seller), ResourceUtils.getString(R.string.dialog_button_ok));
        } else
            DialogUtil.showTipDialog(this, ResourceUtils.getString(R.string.remind_seller_deliver_the_goods), ResourceUtils.getString(R.string.ask_seller), ResourceUtils.getString(R.string.dialog_button_ok));
    }

    @Override
    public void showPaymentPending() {
        HowCodDialogFragment howCodDialogFragment = new HowCodDialogFragment();
        howCodDialogFragment.show(getSupportFragmentManager(), "how cod");
    }

    @Override
    public void onError(String errorMsg, int type) {
        pageManager.showError(errorMsg);
    }

    @Override
    public void showLoading(String loadingMsg) {
        pageManager.showLoading(loadingMsg);
    }

    @Override
    public void openSaleOrder() {
        // Opens another details screen for the linked sale order with fromType 1 and "SALE_ORDER",
        // so that screen follows the fromType 1 branches in onDetailsLoaded.
        AppRouter.openOrderDetails(this, 1, "SALE_ORDER", orderDetails.saleOrderId);
    }

    @Override
    public void showCancelButton() {
        AppRouter.openRefundDetail(this, orderDetails.saleOrderId, 2);
    }

    @Override
    public void hideCancelButton() {
        // Skipped when status is -1, the value showCancelResult sets after a fromType 1 cancel.
        // Otherwise it logs the click and passes the address region, phone, sale order id and code
        // to the view model.
        if (orderDetails.status != -1) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("SO_Cancel");
            viewModel.cancelOrder(this, orderDetails.address.regionId, orderDetails.address.phone, orderDetails.saleOrderId, orderDetails.code);
        }
    }

    @Override
    public void onItemClick(int position, GoodsInfo data) {
        AppRouter.openCommonGoodsDetail(this, data.activityType, data.skuId, data.activityId, data.getListingId());
    }

    @Override
    public void onOrderIdLoaded(long orderId) {
        // Marks the cached order with status 6 locally and posts OrderStatusEvent(6, 2).
        // OrderListActivity handles that event by removing the selected row from one tab and
        // refreshing the fragment at index 1.
        orderDetails.setStatus(6);
        EventBus.getDefault().post(new OrderStatusEvent(6, 2));
    }

    @Override
    public void showCancelResult(OrderCancelBean orderCancelBean) {
        // OrderListActivity handles this event by removing the selected row from the tab at the
        // event's position, unless that position is 0.
        EventBus.getDefault().post(new OrderCancelEvent(1));
        // Only fromType 1 marks the cached order -1 here, and that status stops hideCancelButton
        // from cancelling again.
        if (fromType == 1) {
            orderDetails.setStatus(-1);
        }
        // After cancelling, the screen is treated as opened from fromType 4. Clearing the cached
        // track makes the next delivery request fetch it again; the details are loaded again so
        // the page shows the order's new state.
        fromType = 4;
        binding.setStatusCode(fromType);
        orderDeliveryTrack = null;
        viewModel.loadOrderDetails(fromType, orderType, orderId);

        // This check uses the cached orderDetails, not the reload just requested. When the reload
        // arrives, onDetailsLoaded decides the pay button again under fromType 4, showing it only
        // for status -1 with payStatus 2.
        if (AppViewUtils.isAfterCutoffDate(orderDetails.createdAt) && orderDetails.payStatus == 2) {
            binding.payBtn.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showDeliveryEmpty() {
        // The first call fetches the track by ship and sale order ids, and showDeliveryTrack then
        // stores it and opens the log. Later calls reuse the cached track until a cancel clears
        // it.
        if (orderDeliveryTrack == null) {
            viewModel.loadDeliveryTrack(orderDetails.shipOrderId, orderDetails.saleOrderId);
        } else showOrderLog();
    }

    public final void showOrderLog() {
        // The dialog is created once. It gets the current track on every call, so a track
        // fetched again (after cancelling) is the one shown.
        if (orderLogDialog == null) {
            orderLogDialog = new OrderLogDialogFragment();
        }
        orderLogDialog.setOrderLogData(orderDeliveryTrack);
        orderLogDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showDeliveryTrack(OrderDeliveryTrackBean orderDeliveryTrack) {
        this.orderDeliveryTrack = orderDeliveryTrack;
        showOrderLog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the page after returning from the sale order, refund or goods
        // screens this activity opens; initData starts no load of its own.
        onReload();
    }

    @Override
    public void showCodPaymentStatus(CodPaymentStatusBean bean) {
        // The toast shows even when no details or codPayment are cached.
        ToastUtil.INSTANCE.toast("Refresh success");
        if (orderDetails != null) {
            if(orderDetails.codPayment!=null){
                // The new state is stored only on the cached codPayment object; the page is not
                // reloaded.
                orderDetails.codPayment.setCodPaymentState(bean.getPayStatus());
                if(bean.getPayStatus()==2){
                    orderDetails.codPayment.setOnlinePay(false);  //关闭线上支付
                }
            }
        }
    }

    @Override
    public void refreshOrder() {
        // The COD payment methods dialog opens only when details are loaded, saleOrderId is
        // positive and a codPayment is present; otherwise the call does nothing.
        if (orderDetails != null && orderDetails.saleOrderId > 0 && orderDetails.codPayment != null) {
            CodPaymentMethodsDialogFragment dialogFragment = CodPaymentMethodsDialogFragment.Companion.newInstance(orderDetails.saleOrderId, orderDetails.billId, orderDetails.codPayment,orderDetails.dueAmount);
            dialogFragment.show(getSupportFragmentManager(), "cod pay");
        }
    }

}
