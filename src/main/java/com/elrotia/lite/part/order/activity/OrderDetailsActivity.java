/*
 * Shows one order's details in two modes: a pre-order confirmation when fromType is -1, built from
 * the order passed in the intent, and a view of an existing order fetched by type and id. initView
 * reads the intent extras and calls onReload, which asks the view model for data. Results come
 * back through the overridden OrderListState callbacks, chiefly onOrderInfoLoaded, which builds
 * the adapters and binds orderInfo. The shared fields orderInfo, fromType, goodsExpanded and
 * deliveryTrack are changed by these callbacks, by the EventBus handlers for address choice, phone
 * verification and country switch, and by the click handlers.
 */
package com.elrotia.lite.part.order.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.data.module.address.event.ChooseAddressItemEvent;
import com.elrotia.lite.R;
import com.elrotia.lite.base.BasePageManageActivity;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.OrderTimeFrameBean;
import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.manager.GuideManager;
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity;
import com.elrotia.lite.part.order.viewModel.OrderDetailsViewModel;
import com.elrotia.lite.widget.dialogfragment.OrderLogDialogFragment;
import com.elrotia.lite.widget.mvvm.factory.CreateViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppRouter;
import unnamed.BindingRecyclerAdapter;
import unnamed.DialogUtil;
import unnamed.ItemOrderDetailsImageBinding;
import unnamed.ItemBinder;
import unnamed.ItemGoodsDetailsDeliveryPaymoneyBinding;
import unnamed.AbstractPayMethodBinding;
import unnamed.StoreInfoItemBinding;
import unnamed.OnListItemClickListener;
import unnamed.OrderCancelEvent;
import unnamed.ActivityOrderDetailsBinding;
import unnamed.OrderListState;
import unnamed.PayNowEvent;
import unnamed.ResourceUtils;
import unnamed.SwitchCountryEvent;
import unnamed.TimeOptionBindingBase;
import unnamed.ToolbarUtils;
import unnamed.VerifyAccountPhoneEvent;
import unnamed.AppViewUtils;
import unnamed.FragmentFactory;
import org.greenrobot.eventbus.EventBus;
import com.elrotia.widgets.ToastUtil;

@CreateViewModel(value = OrderDetailsViewModel.class)
public class OrderDetailsActivity extends BasePageManageActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>
        implements OrderListState, OnListItemClickListener<GoodsInfo> {

    /**
     * Read from the "id" extra and used only outside pre-order mode, as the key for
     * loadOrderDetails.
     */
    public long orderId;
    /**
     * Starts as the "data" extra, is replaced by onOrderInfoLoaded and onPaymentInfoRefreshed, and
     * is changed in place by the address event and by a successful cancel.
     */
    public OrderHasPayListInfo orderInfo;
    /**
     * Cached delivery track; null means the next track click loads it again. It is cleared after a
     * successful cancel.
     */
    public OrderDeliveryTrackBean deliveryTrack;
    public int fromOrderType;
    /**
     * Read from the "orderType" extra and passed only to loadOrderDetails.
     */
    public String orderType;
    /**
     * Changes to 4 after a successful cancel, so every later fromType check treats the order as
     * cancelled.
     */
    public int fromType;// 订单分类：-1 预下单，0 home 待付款页，1 其他tab里面活动的子订单，2 完成的子订单 ,4cancelled订单

    /**
     * paymentMethodAdapter, timeOptionAdapter and storesAdapter are only created in pre-order
     * mode. goodsAdapter is replaced on every setupGoodsList call, so in pre-order mode it holds
     * the list of the store bound last.
     */
    public BindingRecyclerAdapter goodsAdapter, paymentMethodAdapter, noticeAdapter, timeOptionAdapter, storesAdapter;
    /**
     * Comes from the "placeOrderType" extra, defaulting to 0, and is passed to reloadGoods,
     * refreshPaymentInfo and placeOrder.
     */
    public int placeOrderType;
    /**
     * True shows the full goods lists. toggleGoodsExpanded flips it, and store binding and
     * getDisplayItems read it.
     */
    public boolean goodsExpanded = true;
    /**
     * Created on the first showDeliveryTrack call and reused after that.
     */
    public OrderLogDialogFragment orderLogDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        super.initView();
        ToolbarUtils.setupDefault(binding.toolbar, this);
        // Missing numeric extras default to 0, so an intent with no "fromType" opens the home
        // pending-payment mode.
        placeOrderType = getIntent().getIntExtra("placeOrderType", 0);
        getIntent().getLongExtra("messageId", 0);
        fromType = getIntent().getIntExtra("fromType", 0);
        fromOrderType = getIntent().getIntExtra("fromOrderType", 0);
        orderType = getIntent().getStringExtra("orderType");
        orderId = getIntent().getLongExtra("id", 0);
        orderInfo = (OrderHasPayListInfo) getIntent().getSerializableExtra("data");
        binding.setListState(this);
        // Only the pre-order confirmation shows the guide, anchored on the pay button, whose tag
        // is set before the guide is shown.
        if (fromType == -1) {  //从预下单来的需要引导
            binding.payButton.setTag(R.layout.view_guide_order_confirm);
            GuideManager.getInstance().showOrderConfirmActivityGuide(this, binding.payButton);
        }
        onReload();
    }

    @Override
    public void onReload() {
        if (fromType == -1) {
            viewModel.reloadGoods(fromType, placeOrderType, orderInfo);
        } else {
            viewModel.loadOrderDetails(fromType, orderType, orderId);
        }
    }

    @Override
    public View getContentView() {
        return binding.bottomLayout;
    }

    @Override
    public void onConfirmCancelOrder() {
        // A cancel goes through only for fromType 1 orders whose status is not already -1.
        // onCancelOrderSuccess sets that status, so a repeated confirm sends nothing.
        if (fromType == 1 && orderInfo.status != -1) {
            viewModel.cancelOrder(this, orderInfo.address.regionId, orderInfo.address.phone, orderInfo.saleOrderId, orderInfo.code);
        }
    }

    @Override
    public void onCancelOrderClick() {
        String title, message;
        if (fromType == 1) {
            title = ResourceUtils.getString(R.string.order_cancel_order_dialog_title);
            message = ResourceUtils.getString(R.string.order_cancel_order_dialog_content);
        } else {
            title = ResourceUtils.getString(R.string.order_cancel_order_dialog_title);
            message = ResourceUtils.getString(R.string.order_cancel_order_dialog_content);
        }
        String cancel = ResourceUtils.getString(R.string.order_cancel_order_dialog_cancel);
        DialogUtil.showTipDialog(this, title, message, cancel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChooseAddressInfoEvent(ChooseAddressItemEvent event) {
        orderInfo.setAddress(ShoppingAddressInfo.translateFromAddressModule(event.getAddressBean()));
        orderInfo.setDefaultAddress(true);
        viewModel.refreshPaymentInfo(orderInfo, placeOrderType, false);
    }

    @Override
    public void onRefreshPaymentInfo() {
        viewModel.refreshPaymentInfo(orderInfo, placeOrderType, true);
    }

    @Override
    public void onPlaceOrderSuccess(PlaceOrderBean placeOrderBean) {
        // Opens the payment screen first, then posts PayNowEvent so that subscribers receive the
        // placed order.
        AppRouter.openPayOrderDetails(this, placeOrderBean);
        EventBus.getDefault().post(new PayNowEvent(true, placeOrderBean));
    }

    @Override
    public void onAddressClick() {
        AppRouter.openAddressList(this, true);
    }

    @Override
    public void onPayClick() {
        // In the home pending-payment mode (0) the pay button does nothing. Every other mode
        // places an order with the current orderInfo.
        if (fromType == 0) {
            return;
        }
        viewModel.placeOrder(orderInfo, placeOrderType);
    }

    @Override
    public void onDeliveryTrackLoaded(OrderDeliveryTrackBean track) {
        // Cached so that later track clicks reopen the dialog without loading again.
        deliveryTrack = track;
        showDeliveryTrack();
    }

    @Override
    public void onLoadError(String msg, int code) {
        pageManager.showError(msg);
    }

    @Override
    public void onCancelOrderSuccess(OrderCancelBean orderCancelBean) {
        // Posts the cancel event, then switches the page to cancelled mode 4 and rebinds payCount
        // so the layout reflects it.
        EventBus.getDefault().post(new OrderCancelEvent(1));
        if (fromType == 1) {
            orderInfo.status = -1;
        }
        fromType = 4;
        binding.setPayCount(fromType);
        // Dropping the cached track makes the next track click load fresh data.
        deliveryTrack = null;
    }

    @Override
    public void onOrderInfoLoaded(OrderHasPayListInfo orderInfo) {
        // The field is set first because the later steps and the item binders read this.orderInfo;
        // the parameter names the same object.
        this.orderInfo = orderInfo;
        if (fromType == -1) { //待付款页面的预下单 预估费用
            binding.totalPriceView.setText(R.string.order_pay_pre_order_estimate_costs);
            // In pre-order mode couponList shows the selectable payment methods, and
            // paymentMethodAdapter keeps them for onPaymentInfoRefreshed.
            paymentMethodAdapter = new BindingRecyclerAdapter<>(this, this.orderInfo.paymentMethods, R.layout.item_payment_methods);
            viewModel.setupRecyclerView(binding.couponList, paymentMethodAdapter, this);
            paymentMethodAdapter.setItemBinder(new ItemBinder<PayMethodBean, AbstractPayMethodBinding>() {
                @Override
                public void bind(AbstractPayMethodBinding binding, int position, int viewType, PayMethodBean data) {
                    // On each bind, asks the row's parent and its ancestors not to intercept touch
                    // events.
                    binding.getRoot().getParent().requestDisallowInterceptTouchEvent(true);
                }
            });
        } else {
            // fromType 0 labels the total as a price. Types 1, 2 and 4 use the total-items label,
            // and couponList shows the payAmountList breakdown.
            int stringId = fromType == 0 ? R.string.order_pay_total_price : R.string.order_no_pay_total_items;

            BindingRecyclerAdapter couponAdapter = new BindingRecyclerAdapter<>(this, orderInfo.payAmountList, R.layout.item_payment_details);
            viewModel.setupRecyclerView(binding.couponList, couponAdapter, this);

            binding.totalPriceView.setText(stringId);
        }
        // The notice list is built when either list has entries. Pre-order mode shows notice and
        // the other modes show delivery.
        if ((this.orderInfo.notice != null && this.orderInfo.notice.size() > 0)
                || (this.orderInfo.delivery != null && this.orderInfo.delivery.size() > 0)) {
            noticeAdapter = new BindingRecyclerAdapter<>(this, fromType == -1
                    ? this.orderInfo.notice : this.orderInfo.delivery, R.layout.item_goods_details_delivery_paymoney);
            noticeAdapter.setItemBinder(new ItemBinder<String, ItemGoodsDetailsDeliveryPaymoneyBinding>() {
                @Override
                public void bind(ItemGoodsDetailsDeliveryPaymoneyBinding binding, int position, int viewType, String data) {
                    // Each line is rendered as price HTML, with the order's payMoney passed in.
                    AppViewUtils.setPriceHtmlText(binding.noticeText, data, OrderDetailsActivity.this.orderInfo.payMoney);
                }
            });
            binding.itemList.setAdapter(noticeAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.itemList.setLayoutManager(manager);
            // Nested scrolling is off so the outer scrolling container scrolls the whole page.
            binding.itemList.setFocusableInTouchMode(false);
            binding.itemList.setNestedScrollingEnabled(false);
        }
        binding.setPayCount(fromType);
        // Pre-order lists the time options and goods grouped by store. Other modes list goods
        // directly, starting expanded (true).
        if (fromType == -1) {
            setupTimeOptions();
            setupStoresList(binding.orderList, this.orderInfo.preOrderData.stores);
        } else {
            setupGoodsList(binding.orderList, viewModel.getDisplayItems(fromType, this.orderInfo, true), orderInfo.items);
        }
        // Completed sub-orders show the sale order's creation time and others show createdAt. This
        // is set before setOrderInfo so the binding sees it.
        if (fromType == 2) {
            this.orderInfo.viewShowTime = this.orderInfo.saleOrderCreatedAt;
        } else {
            this.orderInfo.viewShowTime = this.orderInfo.createdAt;
        }
        pageManager.showContent();
        binding.setOrderInfo(this.orderInfo);
        // emptyLayout is shown for types 0 and 4, and for type 1 only when status is 1, 2 or 3.
        // For example, type 1 with status 5 hides it, and types -1 and 2 leave it unchanged.
        if (fromType == 1 || fromType == 0 || fromType == 4) {
            boolean isGone = false;
            if (fromType == 1 && orderInfo.status != 1 && orderInfo.status != 2 && orderInfo.status != 3) {
                isGone = true;
            }
            if (isGone) {
                binding.emptyLayout.setVisibility(View.GONE);
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a goods list on the given RecyclerView. It is called for the order's own list and
     * once per store row in pre-order mode, and each call replaces goodsAdapter.
     */
    public final void setupGoodsList(RecyclerView recyclerView, List<GoodsInfo> goodsInfoList, List<GoodsInfo> items) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        goodsAdapter = new BindingRecyclerAdapter<>(this, goodsInfoList, R.layout.item_order_details_image);
        recyclerView.setAdapter(goodsAdapter);
        recyclerView.setLayoutManager(viewModel.createLayoutManager(this));
        goodsAdapter.setItemClickListener(this);
        goodsAdapter.setItemBinder(new ItemBinder<GoodsInfo, ItemOrderDetailsImageBinding>() {
            @Override
            public void bind(ItemOrderDetailsImageBinding binding, int position, int viewType, GoodsInfo data) {
                // Only the first row carries the expand header, and only when there is more than
                // one item. With 3 items the text is "3" followed by the product and hint strings,
                // and the arrow is turned 180 degrees while collapsed.
                if (position == 0 && items != null && items.size() > 1) {
                    binding.expandView.setVisibility(View.VISIBLE);
                    binding.expandText.setText(items.size() + ResourceUtils.getString(R.string.f_products) + ResourceUtils.getString(R.string.order_details_view_items_hint));
                    if (goodsExpanded) {
                        binding.expandArrow.setRotation(0);
                    } else {
                        binding.expandArrow.setRotation(180);
                    }
                } else {
                    binding.expandView.setVisibility(View.GONE);
                }
                // Listeners are set again on every bind because rows are reused for other
                // positions, so they must capture the current position and data.
                binding.expandView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        toggleGoodsExpanded(binding.expandArrow, binding.expandText);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        onItemClick(position, data);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        });
    }


    /**
     * Each store row is bound with its own goods list and delivery list, so refreshing
     * storesAdapter rebuilds every nested list.
     */
    public final void setupStoresList(RecyclerView recyclerView, List<StoresBean> storesList) {
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);
        storesAdapter = new BindingRecyclerAdapter<>(this, storesList, R.layout.item_pre_order_goods);
        storesAdapter.setItemBinder(new ItemBinder<StoresBean, StoreInfoItemBinding>() {
            @Override
            public void bind(StoreInfoItemBinding binding, int position, int viewType, StoresBean storesBean) {
                // The visible goods of the store are recomputed from goodsExpanded before the
                // nested list is built.
                viewModel.updateShowItems(fromType, storesBean, goodsExpanded);
                setupGoodsList(binding.goodsRecycler, storesBean.showItems, storesBean.items);
                //设置提货方式
                BindingRecyclerAdapter deliveryAdapter = new BindingRecyclerAdapter<>(OrderDetailsActivity.this, storesBean.delivery.info, R.layout.item_order_delivery);
                binding.deliveryRecycler.setAdapter(deliveryAdapter);
                binding.deliveryRecycler.setLayoutManager(new LinearLayoutManager(OrderDetailsActivity.this));
            }
        });
        recyclerView.setAdapter(storesAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onItemClick(int position, GoodsInfo data) {
        CommonGoodsDetailsActivity.Companion.start(this, data.listingId, data.skuId, data.title, data.minPrice, data.maxPrice, data.image, false);
    }

    // 展开/收起商品列表
    public void toggleGoodsExpanded(ImageView imageView, View view) {
        // Pre-order mode rebinds the store rows, which recompute their items. The other branch
        // passes the new state, !goodsExpanded, before the flag itself flips.
        if (fromType == -1) {
            storesAdapter.refresh();
        } else {
            goodsAdapter.setItems(viewModel.getDisplayItems(fromType, orderInfo, !goodsExpanded));
        }
        goodsExpanded = !goodsExpanded;
    }

    public final void setupTimeOptions() {
        OrderTimeFrameBean timeframe = orderInfo.preOrderData.timeframe;
        // With no time frame or no options the method returns early, and productList gets no
        // adapter.
        if (timeframe == null || timeframe.timeOptions == null || timeframe.timeOptions.size() == 0) {
            return;
        }

        timeOptionAdapter = new BindingRecyclerAdapter<>(this, orderInfo.preOrderData.timeframe.timeOptions, R.layout.item_pre_order_time_frame);
        binding.productList.setAdapter(timeOptionAdapter);

        timeOptionAdapter.setItemBinder(new ItemBinder<OrderTimeFrameBean.TimeOptionsBean, TimeOptionBindingBase>() {
            @Override
            public void bind(TimeOptionBindingBase binding, int position, int viewType, OrderTimeFrameBean.TimeOptionsBean data) {
                // An option is marked selected when its value equals the time frame's
                // timeSelected.
                binding.imageView.setSelected(data.value == orderInfo.preOrderData.timeframe.timeSelected);
            }
        });
        binding.productList.setFocusableInTouchMode(false);
        binding.productList.setNestedScrollingEnabled(false);
        // Two columns, so for example 5 options take 3 rows.
        binding.productList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
    }

    public final void showDeliveryTrack() {
        // The dialog is created once and reused. It receives the current track each time it is shown.
        if (orderLogDialog == null) {
            orderLogDialog = new OrderLogDialogFragment();
        }
        orderLogDialog.setOrderLogData(deliveryTrack);
        orderLogDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onDeliveryTrackClick() {
        // The first click loads the track using the ship and sale order ids; later clicks reuse
        // the cached one.
        if (deliveryTrack == null) {
            viewModel.loadDeliveryTrack(orderInfo.shipOrderId, orderInfo.saleOrderId);
        } else {
            showDeliveryTrack();
        }
    }

    @Override
    public void onPlaceOrderError(String error, int code) {
        // Code 7058 opens the phone verification dialog instead of a toast. After verification,
        // onVerifyAccountPhoneEvent places the order again.
        if (code == 7058) { // 跳转到验证手机的alert
            FragmentFactory.showPhoneVerifyDialog(this);
            return;
        }
        ToastUtil.INSTANCE.toast(error);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerifyAccountPhoneEvent(VerifyAccountPhoneEvent event) {
        // Retries with the current orderInfo and placeOrderType, the same arguments onPayClick
        // uses.
        viewModel.placeOrder(orderInfo, placeOrderType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchCountryEvent(SwitchCountryEvent event) {
        //切换国家退出当前页面
        finish();
    }

    @Override
    public void onPaymentInfoRefreshed(OrderHasPayListInfo info, boolean needHideCl) {
        // When needHideCl is true, the new info's coin selection is set to the opposite of the
        // previous order's. For example, if it was selected before, it becomes unselected.
        if (needHideCl) {
            info.preOrderData.redeem.setSelectCoin(!orderInfo.preOrderData.redeem.isSelectCoin);
        }
        // Bound before the field is replaced, and after the coin flag has been adjusted, so the
        // layout shows the final state.
        binding.setOrderInfo(info);
        this.orderInfo = info;
        // paymentMethodAdapter must already exist here. onOrderInfoLoaded builds paymentMethodAdapter
        // only when fromType is -1, and noticeAdapter only when notice or delivery is non-empty.
        if (noticeAdapter != null) {
            noticeAdapter.setItems(info.notice);
        }
        paymentMethodAdapter.setItems(this.orderInfo.paymentMethods);
    }

    @Override
    public boolean getToolbar() {
        // Returns false; the toolbar is set up with ToolbarUtils in initView.
        return false;
    }

    @Override
    public boolean isRegisterEvent() {
        // Returns true. The @Subscribe handlers in this class depend on event registration.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading(String msg) {
        // Loading is shown through the same page manager that shows errors and content.
        pageManager.showLoading(msg);
    }

}
