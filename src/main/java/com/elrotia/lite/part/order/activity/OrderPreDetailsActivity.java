/*
 * Shows the order confirmation page from a pre-order passed in the intent, lets the user change
 * payment method, pay channel, vouchers, coins, delivery time and address, and submits the order.
 * Most changes edit the shared orderPreDetails and ask the view model to refresh the pre-order.
 * onRefreshed then replaces orderPreDetails, rebinds the page and refills goodsList, which is the
 * item list sent with every refresh and placement. Placement goes through the view model, and the
 * result comes back to onPlaceOrderSuccess or onPlaceOrderFail. EventBus events for choosing or
 * deleting an address, switching country and verifying a phone feed into the same flow.
 */
package com.elrotia.lite.part.order.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrotia.data.module.address.event.ChooseAddressItemEvent;
import com.elrotia.data.module.address.event.DeleteAddressEvent;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.GoodsActivityBean;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderTimeFrameBean;
import com.elrotia.lite.bean.PayChannelBean;
import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.GoogleAnalyticsManager;
import com.elrotia.lite.manager.GuideManager;
import com.elrotia.lite.part.order.viewModel.OrderPreDetailsViewModel;
import com.elrotia.lite.widget.dialogfragment.NoticeDialogFragment;
import com.elrotia.lite.widget.dialogfragment.VoucherDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.ItemBinder;
import unnamed.AppLogger;
import unnamed.OnListItemClickListener;
import unnamed.OrderPreDetailsHandler;
import unnamed.OrderTracker;
import unnamed.PayMethodBinding;
import unnamed.PayNowEvent;
import unnamed.SwitchCountryEvent;
import unnamed.TimeOptionBindingBase;
import unnamed.DateTimeUtils;
import unnamed.ToolbarUtils;
import unnamed.ResourceUtils;
import unnamed.ActivityOrderPreDetailsBinding;
import unnamed.VerifyAccountPhoneEvent;
import unnamed.VoucherSelectionListener;
import unnamed.DialogUtil;
import unnamed.FragmentFactory;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(OrderPreDetailsViewModel.class)
public class OrderPreDetailsActivity extends BasePageManageActivity<OrderPreDetailsViewModel, ActivityOrderPreDetailsBinding> implements OrderPreDetailsHandler, OnListItemClickListener {

    /**
     * Order kind read from the intent and sent with every refresh and placement; 7 picks the
     * group-related analytics names and 3 makes the coin toggle ignore taps.
     */
    public int placeOrderType;
    public VoucherDialogFragment voucherDialog;
    /**
     * Passed to the voucher dialog as its force-refresh flag and cleared each time the dialog
     * opens; only error codes 4520, 4521 and 4522 set it back to true.
     */
    public boolean placeOrderReady = true;
    public NoticeDialogFragment noticeDialog;

    /**
     * Assigned in onPreOrderLoaded and replaced in onRefreshed; the handlers below read it without
     * null checks, so the first load in initView must come before them.
     */
    public OrderPreDetailsBean orderPreDetails;
    /**
     * One entry per item across all stores, rebuilt in place by buildGoodsList; this same instance
     * is handed to the view model and to the voucher dialog.
     */
    public List<ShoppingGoodsNetBean> goodsList;

    public BindingRecyclerAdapter payMethodAdapter;
    /**
     * Read from the intent (0 when absent) and forwarded unchanged to every refresh and placement.
     */
    public long groupBuyingTeamId;
    public BindingRecyclerAdapter timeFrameAdapter;

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pre_details;
    }

    @Override
    public View getContentView() {
        return binding.getRoot();
    }


    @Override
    public void initView() {
        ToolbarUtils.setupDefault(binding.toolbar, this);


        long shopId = getIntent().getLongExtra("id", 0);
        placeOrderType = getIntent().getIntExtra("placeOrderType", 0);
        boolean isFlash = getIntent().getBooleanExtra("isFlash", false);
        groupBuyingTeamId = getIntent().getLongExtra("groupBuyingTeamId", 0);
        goodsList = new ArrayList<>();
        // The pre-order arrives ready-made in the intent and is rendered directly rather than
        // fetched here.
        OrderPreDetailsBean orderPreDetailsBean = (OrderPreDetailsBean) getIntent().getSerializableExtra("orderPreDetailsBean");
        binding.placeOrderButton.setTag(2131559108);
        GuideManager.getInstance().showOrderConfirmActivityGuide(this, binding.placeOrderButton);

        onPreOrderLoaded(orderPreDetailsBean);

        binding.setPayType(placeOrderType);

        ShoppingAddressInfo address = (ShoppingAddressInfo) getIntent().getSerializableExtra("address");
        // Applied after onPreOrderLoaded because orderPreDetails is null until then; this override
        // does not request a refresh.
        if (address != null) orderPreDetails.address = address;

        if (placeOrderType == 7) {
            GoogleAnalyticsManager.getInstance().sendScreenName("Group_Creation");
        } else {
            GoogleAnalyticsManager.getInstance().sendScreenName("Comfirm_Order");
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean isRegisterEvent() {
        return true;
    }

    @Override
    public boolean needsBaseInject() {
        return true;
    }

    @Override
    public void onPlaceOrderClick() {
        if (placeOrderType == 7) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Submit_Order");
        } else {
            GoogleAnalyticsManager.getInstance().sendClickEvent("Creation_PayNow");
        }

        // The expiry is checked again at click time, because the button background set on load
        // does not change when the sale end passes.
        if (isFlashSaleExpired()) {
            ToastUtil.INSTANCE.toast(R.string.flash_sale_expired);
            return;
        }

        viewModel.placeOrder(orderPreDetails, placeOrderType, goodsList, groupBuyingTeamId);
    }

    @Override
    public void onPlaceOrderSuccess(PlaceOrderBean placeOrder) {
        // A default method of 1 or 3 with a non-zero pre-amount is paid at once through the view
        // model; no default, method 2, or a zero pre-amount opens the payment details page
        // instead. Tracking and the PayNowEvent follow in both cases.
        PayMethodBean payMethodBean = viewModel.findDefaultPayMethod(orderPreDetails.payMethods);
        if (payMethodBean != null
                && (payMethodBean.id == 1
                || payMethodBean.id == 3)
                && placeOrder.preAmount != 0) {
            viewModel.payPlacedOrder(this, placeOrder);
        } else {
            AppRouter.openPayOrderDetails(this, placeOrder);
        }

        OrderTracker.INSTANCE.trackOrder(this, String.valueOf(placeOrder.billId), placeOrder.orderAmount, 1);
        EventBus.getDefault().post(new PayNowEvent(true, placeOrder));
    }

    @Override
    public void onPlaceOrderFail(String msg, int code) {
        AppLogger.debug("===_onNext placeOrderFail === ");
        // 7058 opens phone verification, and a VerifyAccountPhoneEvent resubmits the order.
        if (code == 7058) {
            FragmentFactory.showPhoneVerifyDialog(this);
        } else if (code == 4521 || code == 4522 || code == 4520) {
            placeOrderReady = true;
            ToastUtil.INSTANCE.toast(msg);
        } else if (code == 7090) {
            viewModel.refreshPreOrder(this, false, orderPreDetails, goodsList, placeOrderType, false, groupBuyingTeamId);
            showPlaceOrderError(msg);
        } else {
            ToastUtil.INSTANCE.toast(msg);
        }
    }

    @Override
    public void onVoucherClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("CO_Voucher_Click");
        PayMethodBean payMethod = viewModel.findDefaultPayMethod(orderPreDetails.payMethods);
        // The dialog and its listener are built once and reused; later opens only update the
        // limit, the method and the refresh flag. A selection stores the voucher ids on the
        // pre-order and refreshes it.
        if (voucherDialog == null) {
            voucherDialog = FragmentFactory.newVoucherDialogFragment(goodsList);
            voucherDialog.setSelectionListener(new VoucherSelectionListener() {
                @Override
                public void onSelected(List<Long> selectIds, int selectVoucherCount) {
                    orderPreDetails.setVoucherIds(selectIds);
                    GoogleAnalyticsManager.getInstance().sendClickEvent("CO_Voucher_Use");
                    viewModel.refreshPreOrder(OrderPreDetailsActivity.this, true, orderPreDetails, goodsList, placeOrderType, false, groupBuyingTeamId);
                }
            });
        }
        // Method 3 pays only the pre-amount up front, method 2 pays nothing up front.
        int amountLimit = (payMethod != null && payMethod.id == 3) ? orderPreDetails.preAmount : orderPreDetails.payAmount;
        amountLimit = (payMethod != null && payMethod.id == 2) ? 0 : amountLimit;
        // The voucher amount is added on top. With preAmount 300, payAmount 1000 and voucherAmount
        // 50, method 3 gives 350, method 2 gives 50 and any other method gives 1050.
        amountLimit += orderPreDetails.voucherAmount;
        voucherDialog.setAmountLimit(amountLimit);
        voucherDialog.setPayMethod(payMethod);
        // The flag is read before it is cleared, so only the first open after a reset is forced.
        voucherDialog.setForceRefresh(placeOrderReady);
        placeOrderReady = false;
        voucherDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onPayMethodSelected(PayMethodBean item, int position) {
        // Unavailable methods are never selected. Their reason shows as a dialog for method 2 with
        // reasonType 2 and as a toast otherwise, and nothing shows when the reason is empty.
        if (item.available != 1) {
            if (!TextUtils.isEmpty(item.reason)) {
                if (item.id == 2 && item.reasonType == 2) {
                    showReasonDialog(item);
                } else {
                    ToastUtil.INSTANCE.toast(item.reason);
                }
            }
        } else if (!item.isDefault) {
            // Tapping the current default does nothing. Otherwise every method is cleared first,
            // so exactly one stays default.
            Iterator<PayMethodBean> iterator = orderPreDetails.payMethods.iterator();
            while (iterator.hasNext()) {
                iterator.next().isDefault = false;
            }
            item.isDefault = true;
            payMethodAdapter.refresh();


            updateCodNotice(item);

            if (item.id == 2) {
                GoogleAnalyticsManager.getInstance().sendClickEvent("CO_Pay_COD");
            }

            viewModel.refreshPreOrder(this, true, orderPreDetails, goodsList, placeOrderType, false, groupBuyingTeamId);
        }
    }

    @Override
    public void onTimeOptionSelected(OrderTimeFrameBean.TimeOptionsBean item, int position) {
        // Only the local selection changes and no refresh is requested; the binder marks the
        // option whose value equals timeSelected.
        orderPreDetails.timeframe.timeSelected = item.value;
        timeFrameAdapter.refresh();
    }

    @Override
    public void scrollToTimeFrame() {
        binding.scrollView.scrollTo(0, binding.timeFrameLayout.getTop());
    }

    @Override
    public void scrollToPlaceOrderReady() {
        binding.scrollView.scrollTo(0, binding.placeOrderReadyLayout.getTop());
    }

    @Override
    public void onCoinsClick() {
        GoogleAnalyticsManager.getInstance().sendClickEvent("CO_Coins_Click");
        // Type 3 orders and a disabled redeem block ignore the tap after it is logged.
        if (placeOrderType == 3) return;
        if (!orderPreDetails.redeem.enable) return;
        viewModel.refreshPreOrder(this, true, orderPreDetails, goodsList, placeOrderType, true, groupBuyingTeamId);
    }

    @Override
    public void onPayChannelSelected(PayChannelBean item) {
        if (item.id == 1L) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("CO_Pay_SSL");
        } else if (item.id == 3L) {
            GoogleAnalyticsManager.getInstance().sendClickEvent("CO_Pay_bKash");
        }
        // Redrawing the rows makes each row's binder call bindChannels again; the pre-order is
        // then refreshed.
        payMethodAdapter.notifyDataSetChanged();
        viewModel.refreshPreOrder(this, true, orderPreDetails, goodsList, placeOrderType, false, groupBuyingTeamId);
    }

    @Override
    public void onCodHelpClick() {
        AppRouter.openCodRules(this);
    }

    public final void showReasonDialog(PayMethodBean item) {
        noticeDialog = FragmentFactory.newNoticeDialogFragment(item.reason);
        noticeDialog.showDialog(getSupportFragmentManager());
    }


    public final void initOptionalViews() {
    }

    @Override
    public void onPreOrderLoaded(OrderPreDetailsBean details) {
        details.codPaymentInfo = viewModel.findCodPayMethod(details);
        viewModel.onPreDetailsLoaded(details);
        viewModel.computeVoucherAndCoinFlags(details);
        binding.setDeliveryType(-1);
        bindOrderData(details);
        binding.setPresenter(this);
        // Assigned before the helpers below, because they all read orderPreDetails rather than the
        // parameter.
        orderPreDetails = details;
        buildGoodsList();
        initPayMethodList();
        for (StoresBean store : details.stores) {
            store.isInputRemark = true;
        }

        updatePlaceOrderButton();





        initOptionalViews();
        initTimeFrameList();
    }


    @Override
    public void onPreOrderError(String msg, int code) {
    }


    @Override
    public void onRefreshed(OrderPreDetailsBean details, boolean isSelectCoin) {


        if (isSelectCoin) {
            // Coin use is flipped relative to the previous state, so this must run before
            // orderPreDetails is replaced further down.
            details.redeem.setSelectCoin(!orderPreDetails.redeem.isSelectCoin);
            GoogleAnalyticsManager.getInstance().sendClickEvent("CO_Coins_Use");
        }

        List<PayMethodBean> payMethods = details.payMethods;
        if (payMethods != null) {
            for (PayMethodBean payMethod : payMethods) {
                if (payMethod.isDefault) updateCodNotice(payMethod);
                // With prepaymentRatio 0.5 the suffix becomes (50.0% Pre); a ratio of 0 leaves the
                // suffix as it was.
                if (payMethod.id == 3 && details.prepaymentRatio > 0) {
                    payMethod.nameSuffix = "(" + (details.prepaymentRatio * 100.00) + "% Pre)";
                }
                // For method 2, a non-zero codDiscount becomes a postage suffix. Positive values
                // get a plus sign, so 20 shows as (Postage +20 followed by the country symbol),
                // while negative values keep their own minus.
                if (details.postageInfo != null && details.postageInfo.codDiscount != 0) {
                    if (payMethod.id == 2) {
                        payMethod.nameSuffix = "(Postage " + (details.postageInfo.codDiscount > 0 ? "+" : "") + details.postageInfo.codDiscount + " " + AccountManager.getInstance().getCountrySymbol() + ")";
                    }

                }

            }
        }

        bindOrderData(details);
        orderPreDetails = details;
        // The rows get the new list; their binder reads payChannels from orderPreDetails, which
        // already points to the refreshed object.
        payMethodAdapter.setItems(details.payMethods);
        buildGoodsList();
    }

    @Override
    public void onRefreshError(String msg, int code) {
        // The same three codes that re-arm the voucher refresh in onPlaceOrderFail do so here.
        if (code == 4521 || code == 4522 || code == 4520) {
            placeOrderReady = true;
        }
    }

    @Override
    public void onItemClick(int position, Object o) {

    }

    @Override
    public void onReload() {
        // Reloads with the current goodsList, so the request reflects the last built item set.
        viewModel.loadPreOrder(placeOrderType, goodsList);
    }

    public final void bindOrderData(OrderPreDetailsBean preDetailsBean) {
        binding.setOrderDetails(preDetailsBean);
        PayMethodBean payMethod = viewModel.findDefaultPayMethod(preDetailsBean.payMethods);

        binding.setPayMethod(payMethod);
    }

    public final void updatePlaceOrderButton() {
        if (isFlashSaleExpired()) {
            // An expired flash sale only changes the background; the tap is still handled and
            // rejected in onPlaceOrderClick.
            binding.placeOrderButton.setBackgroundResource(R.drawable.bg_btn_c_c_18ec_radius_5);
        } else {
            binding.placeOrderButton.setBackgroundResource(R.drawable.bg_btn_c_9_3_radius_5);
        }
    }


    public final void initPayMethodList() {
        // These are the same suffix rules as in onRefreshed, applied to the first-loaded methods
        // before the adapter is created.
        List<PayMethodBean> methods = orderPreDetails.payMethods;
        if (methods != null) {
            for (PayMethodBean method : methods) {
                if (method.isDefault) updateCodNotice(method);
                if (method.id == 3 && orderPreDetails.prepaymentRatio > 0) {
                    method.nameSuffix = "(" + (orderPreDetails.prepaymentRatio * 100.00) + "% Pre)";
                }
                if (orderPreDetails.postageInfo != null && orderPreDetails.postageInfo.codDiscount != 0) {
                    if (method.id == 2) {
                        method.nameSuffix = "(Postage " + (orderPreDetails.postageInfo.codDiscount > 0 ? "+" : "") + orderPreDetails.postageInfo.codDiscount + " " + AccountManager.getInstance().getCountrySymbol() + ")";
                    }
                }

            }
        }
        payMethodAdapter = new BindingRecyclerAdapter<>(this, orderPreDetails.payMethods, R.layout.item_payment_methods);
        payMethodAdapter.setItemChildClickListener(this);
        payMethodAdapter.setItemBinder(new ItemBinder<PayMethodBean, PayMethodBinding>() {
            @Override
            public void bind(PayMethodBinding binding, int position, int viewType, PayMethodBean item) {
                // Runs on every bind and asks the list (the row's parent) not to intercept touches,
                // so the row and its pay channel view keep receiving them.
                OrderPreDetailsActivity.this.binding.payMethodRecycler.requestDisallowInterceptTouchEvent(true);
                // A row shows as selected when its method is the default, and unavailable methods
                // are drawn in gray.
                binding.getRoot().setSelected(item.isDefault);
                binding.payChannelView.bindChannels(orderPreDetails.payChannels, OrderPreDetailsActivity.this::onPayChannelSelected);
                if (item.available == 1) {
                    binding.tvName.setTextColor(ResourceUtils.getColor(R.color.text_c_9));
                } else {
                    binding.tvName.setTextColor(ResourceUtils.getColor(R.color.gray_7));
                }
            }
        });
        binding.payMethodRecycler.setAdapter(payMethodAdapter);

        binding.payMethodRecycler.setNestedScrollingEnabled(false);
        binding.payMethodRecycler.setFocusableInTouchMode(false);
        // Nested scrolling is off and the list is a plain vertical one inside the page's scroll
        // view.
        binding.payMethodRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void updateCodNotice(PayMethodBean item) {
        // The notice is hidden only when the method is not 1 and is unavailable, and method 1
        // shows a separator string instead of the notice. For example, an unavailable method 2
        // hides it and an available method 2 shows the notice.
        binding.codNoticeText.setVisibility(item.id != 1 && item.available != 1 ? View.GONE : View.VISIBLE);
        binding.codNoticeText.setText(item.id == 1 ? R.string.line_separate : R.string.cod_notice);
    }

    // The first flash-sale item found decides whether the order has expired.
    public final boolean isFlashSaleExpired() {
        for (StoresBean store : orderPreDetails.stores) {
            for (GoodsInfo goods : store.items) {
                GoodsActivityBean activity = goods.activity;
                if (activity.activityType != 1) continue;
                long diff = DateTimeUtils.toMillis(activity.endTime) - DateTimeUtils.currentMillis();
                // A sale ending at exactly the current millisecond counts as expired, since a diff
                // of 0 returns true.
                return diff <= 0;
            }
        }
        return false;
    }

    public final void initTimeFrameList() {


        // With no timeframe or no options the grid is never set up, and timeFrameAdapter stays
        // null.
        if (orderPreDetails.timeframe == null) return;
        if (orderPreDetails.timeframe.timeOptions == null || orderPreDetails.timeframe.timeOptions.size() == 0) return;
        timeFrameAdapter = new BindingRecyclerAdapter<>(this, orderPreDetails.timeframe.timeOptions, R.layout.item_pre_order_time_frame);
        binding.timeFrameRecycler.setAdapter(timeFrameAdapter);
        timeFrameAdapter.setItemBinder(new ItemBinder<OrderTimeFrameBean.TimeOptionsBean, TimeOptionBindingBase>() {
            @Override
            public void bind(TimeOptionBindingBase binding, int position, int viewType, OrderTimeFrameBean.TimeOptionsBean item) {
                binding.getRoot().setSelected(item.value == orderPreDetails.timeframe.timeSelected);
            }
        });
        timeFrameAdapter.setItemChildClickListener(this);
        binding.timeFrameRecycler.setFocusableInTouchMode(false);
        binding.timeFrameRecycler.setNestedScrollingEnabled(false);
        // Options are laid out two per row.
        binding.timeFrameRecycler.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
    }

    public void buildGoodsList() {
        // The list is cleared and refilled in place, so anything holding this instance sees the
        // new items. Two stores with 2 and 1 items give 3 entries in store order.
        goodsList.clear();
        for (StoresBean shop : orderPreDetails.stores) {
            for (GoodsInfo goods : shop.items) {
                ShoppingGoodsNetBean goodsNetBean = new ShoppingGoodsNetBean(goods.skuId, goods.count, goods.activity.activityType, goods.activity.activityId, goods.promotionId);
                goodsList.add(goodsNetBean);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseAddressInfoEvent(ChooseAddressItemEvent event) {
        // A chosen address replaces the current one and triggers a refresh.
        orderPreDetails.setAddress(ShoppingAddressInfo.translateFromAddressModule(event.getAddressBean()));
        viewModel.refreshPreOrder(this, true, orderPreDetails, goodsList, placeOrderType, false, groupBuyingTeamId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteAddressEvent(DeleteAddressEvent event) {
        // Only deleting the address in use matters here; its id is zeroed and the address
        // reapplied before refreshing.
        if (event.getId() == orderPreDetails.address.id) {
            orderPreDetails.address.id = 0;
            orderPreDetails.setAddress(orderPreDetails.address);
            viewModel.refreshPreOrder(this, false, orderPreDetails, goodsList, placeOrderType, false, groupBuyingTeamId);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.debug("PayManager====>onDestroy");
        GoogleAnalyticsManager.getInstance().sendClickEvent("CO_Back");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCountryEvent(SwitchCountryEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerifyAccountPhoneEvent(VerifyAccountPhoneEvent event) {
        // Resubmits directly after phone verification, without the analytics event or the
        // flash-sale check in onPlaceOrderClick.
        viewModel.placeOrder(orderPreDetails, placeOrderType, goodsList, groupBuyingTeamId);
    }

    public final void showPlaceOrderError(String errMsg) {
        // Confirm retries placement through onPlaceOrderClick, and cancel only dismisses the
        // dialog.
        DialogUtil.showConfirmDialog(this
                , ResourceUtils.getString(R.string.unavailable_title)
                , errMsg
                , ResourceUtils.getString(R.string.go_to_confirm)
                , ResourceUtils.getString(R.string.cancle)
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPlaceOrderClick();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }


                });
    }
}
