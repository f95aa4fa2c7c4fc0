/*
 * Runs an order details and checkout screen that works on OrderHasPayListInfo. One path loads an
 * existing order from one of three endpoints picked by lsType, sets payMoney from the type-2 pay
 * amount, and hands the order to onOrderInfoLoaded. A second path turns the goods' sku ids and
 * counts into a pre-order request and builds a new OrderHasPayListInfo from the reply with
 * buildOrderInfo. refreshPaymentInfo repeats that request with the pay method, coin redeem,
 * address and timeframe, and placeOrder submits the same data. Results and errors go to the
 * inherited view, and cancelling passes through a yes/no dialog tracked by Sensors analytics.
 */
package com.elrotia.lite.part.order.viewModel;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderHasPayListInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PayMethodBean;
import com.elrotia.lite.bean.PlaceOrderBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.part.order.activity.OrderDetailsActivity;
import com.elrotia.lite.part.order.contract.OrderDetailsContract$Model;
import com.elrotia.lite.part.order.contract.OrderDetailsContract$ViewModel;
import com.elrotia.lite.part.order.model.OrderDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingRecyclerAdapter;
import unnamed.DialogUtil;
import io.reactivex.Observable;
import unnamed.ActivityOrderDetailsBinding;
import unnamed.OrderListState;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import com.elrotia.widgets.ToastUtil;

/**
 * Pairs this view model with OrderDetailsModel and binds ActivityOrderDetailsBinding. Its view is used
 * as OrderListState.
 */
@CreateModel(OrderDetailsModel.class)
public class OrderDetailsViewModel extends OrderDetailsContract$ViewModel<ActivityOrderDetailsBinding> {
    /**
     * Returns a new vertical LinearLayoutManager on each call, so each RecyclerView gets its own
     * instance and none is shared.
     */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * No request goes out until the positive button is pressed, and the negative button only
     * records the click. On success a toast is shown and the OrderCancelBean goes to
     * onCancelOrderSuccess. A failure only runs the base error handling.
     */
    public void cancelOrder(final OrderDetailsActivity orderDetailsActivity, final long billId, final String remark, final long uid, final String reason) {
        DialogUtil.showConfirmDialog(orderDetailsActivity,
                ResourceUtils.getString(R.string.p_order_cancel_title),
                ResourceUtils.getString(R.string.p_order_confirm_cancel),
                ResourceUtils.getString(R.string.yes),
                ResourceUtils.getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        model.cancelOrder(billId, remark, uid, reason)
                                .subscribeWith(new ResponseObserver<OrderCancelBean>(true, OrderDetailsViewModel.this) {
                                    @Override
                                    public void _onNext(OrderCancelBean bean) {
                                        ToastUtil.INSTANCE.toast(R.string.order_cancel_succ);
                                        OrderDetailsViewModel.this.view.onCancelOrderSuccess(bean);
                                    }

                                    @Override
                                    public void _onError(String error, int code) {
                                        super._onError(error, code);
                                    }
                                });
                        // Tracking comes after the subscribe, so each positive press is recorded
                        // once, whatever the request returns.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }
        );

    }

    /**
     * Sums nothing. It returns the amount of the first payAmountList entry with type 2, or 0 if
     * there is none. For example, entries {type 1, 300} and {type 2, 700} give 700.
     */
    public int sumPayAmount(OrderHasPayListInfo orderHasPayListInfo) {
        for (OrderHasPayListInfo.PayAmountBean item : orderHasPayListInfo.payAmountList) {
            if (item.type == 2) {
                return item.amount;
            }
        }
        return 0;
    }

    public void setupRecyclerView(RecyclerView recyclerView, BindingRecyclerAdapter goodsAdapter, OrderDetailsActivity orderDetailsActivity) {
        // couponList is read from the bound layout, so binding must be set before this runs. The
        // list receives the goods adapter and a new LinearLayoutManager built on the activity.
        binding.couponList.setAdapter(goodsAdapter);
        binding.couponList.setNestedScrollingEnabled(false);
        binding.couponList.setFocusableInTouchMode(false);
        binding.couponList.setLayoutManager(new LinearLayoutManager(orderDetailsActivity));
    }

    public void reloadGoods(int i, int deliverType, OrderHasPayListInfo info) {
        // Re-requests pre-order details for info's items with deliverType. refreshPreOrder shows
        // loading and, on success, hands a rebuilt order to the view.
        refreshPreOrder(info, deliverType);
    }

    /**
     * Here "BILL" has its own endpoint, getPayListInfo. A null lsType throws NullPointerException
     * in the switch. Any other unknown value returns after showLoading, without a request or any
     * further view call.
     */
    public void loadOrderDetails(int fromType, String lsType, long orderId) {
        view.showLoading("");
        Observable<OrderHasPayListInfo> observable = null;
        switch (lsType) {//"SHIP_PACKAGE", "SHIP_ORDER", "SALE_ORDER", "BILL"
            case "SHIP_PACKAGE":
            case "SHIP_ORDER":
                observable = model.getHasPayDetail(orderId);
                break;
            case "SALE_ORDER":
                observable = model.getHasPayInfo(orderId);
                break;
            case "BILL":
                observable = model.getPayListInfo(orderId);
                break;
        }
        if (null == observable)
            return;

        observable.subscribeWith(new ResponseObserver<OrderHasPayListInfo>(false, this) {
            @Override
            public void _onNext(OrderHasPayListInfo orderHasPayListInfo) {
                // fromType 3 is the only value that turns net delivery info off. payMoney is then
                // replaced by the type-2 amount before the view sees the order.
                orderHasPayListInfo.setDefaultAddress(true);
                orderHasPayListInfo.setNetDeliveryInfo(fromType != 3);
                orderHasPayListInfo.payMoney = sumPayAmount(orderHasPayListInfo);
                OrderDetailsViewModel.this.view.onOrderInfoLoaded(orderHasPayListInfo);
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                OrderDetailsViewModel.this.view.onLoadError(error, code);
            }
        });
    }

    /**
     * Returns a new list, so callers can change it without touching orderInfo.items. When
     * collapsed, a list of 3 items gives only the first one, and a list of 0 or 1 is copied as is.
     * When expanded, every item is copied.
     */
    public List getDisplayItems(int adapterPosition, OrderHasPayListInfo orderInfo, boolean expand) {
        List items = new ArrayList();
        if (expand) {
            items.addAll(orderInfo.items);
        } else {
            if (orderInfo.items.size() > 1) {
                items.addAll(orderInfo.items.subList(0, 1));
            } else {
                items.addAll(orderInfo.items);
            }
        }
        return items;
    }

    public void loadDeliveryTrack(long packageId, long orderId) {
        // A failed request still reaches the view as onDeliveryTrackLoaded(null), so that callback
        // has to accept null.
        model.getDeliveryTrack(packageId, orderId)
                .subscribeWith(new ResponseObserver<OrderDeliveryTrackBean>(true, false, false, this) {
                    @Override
                    public void _onNext(OrderDeliveryTrackBean bean) {
                        OrderDetailsViewModel.this.view.onDeliveryTrackLoaded(bean);
                    }

                    @Override
                    public void _onError(String error, int code) {
                        super._onError(error, code);
                        OrderDetailsViewModel.this.view.onDeliveryTrackLoaded(null);
                    }
                });
    }

    public final @Nullable
    OrderHasPayListInfo buildOrderInfo(OrderPreDetailsBean preOrderData, boolean isSelectCoin) {
        OrderHasPayListInfo orderInfo = new OrderHasPayListInfo();

        // Reports an error to the view and returns null unless some pay method has id 2. The loop
        // does not stop at a match, so duplicate id-2 entries change nothing.
        boolean productContains = false;
        for (PayMethodBean payMethod : preOrderData.payMethods) {
            if (payMethod.id == 2) {
                productContains = true;
            }
        }
        if (!productContains) {
            view.onLoadError("Please download the lastest ShopNest version on Google Play Store.", -1);
            return null;
        }

        // preOrderData.address must be non-null. The fields are copied into a fresh object, and
        // payMoney becomes itemTotal plus postage: 1000 and 150 give 1150.
        orderInfo.paymentMethods = preOrderData.payMethods;
        orderInfo.preOrderData = preOrderData;
        orderInfo.setNetDeliveryInfo(true);
        orderInfo.setDefaultAddress(preOrderData.address.defaultAddress);
        orderInfo.address = preOrderData.address;
        orderInfo.setPostage(preOrderData.postage);
        orderInfo.notice = preOrderData.notice;
        orderInfo.itemTotal = preOrderData.itemTotal;
        orderInfo.postage = preOrderData.postage;
        orderInfo.payMoney = preOrderData.itemTotal + preOrderData.postage;
        return orderInfo;
    }

    /**
     * Sends one ShoppingGoodsNetBean per item, built from skuId and count, so the same sku listed
     * twice goes out as two entries. orderInfo.items must be non-null. The loading state is shown
     * before the request.
     */
    public void refreshPreOrder(OrderHasPayListInfo orderInfo, final int deliveryType) {
        view.showLoading("");
        List<ShoppingGoodsNetBean> collectedGoods = new ArrayList<>();
        for (GoodsInfo itemOfStore : orderInfo.items) {
            collectedGoods.add(new ShoppingGoodsNetBean(itemOfStore.skuId, itemOfStore.getCount()));
        }
        model.getPreOrderDetails(collectedGoods, deliveryType)
                .subscribeWith(new ResponseObserver<OrderPreDetailsBean>(false, false, false, this) {
                    @Override
                    public void _onNext(OrderPreDetailsBean preOrderData) {
                        OrderHasPayListInfo orderInfo = buildOrderInfo(preOrderData, false);
                        // A null result means buildOrderInfo has already sent its error to the
                        // view, so nothing else is done.
                        if (null == orderInfo)
                            return;
                        OrderDetailsViewModel.this.view.onOrderInfoLoaded(orderInfo);
                    }

                    @Override
                    public void _onError(String error, int code) {
                        super._onError(error, code);
                        OrderDetailsViewModel.this.view.onLoadError(error, code);
                    }
                });
    }

    /**
     * Flattens every store's items into one list in store order, one entry per item. An empty
     * stores list gives an empty list.
     */
    @NonNull
    public final List<ShoppingGoodsNetBean> collectGoods(List<StoresBean> stores) {
        List<ShoppingGoodsNetBean> collectedGoods = new ArrayList<>();
        for (StoresBean storesBean : stores) {
            for (GoodsInfo itemOfStore : storesBean.items) {
                collectedGoods.add(new ShoppingGoodsNetBean(itemOfStore.skuId, itemOfStore.getCount()));
            }
        }
        return collectedGoods;
    }

    /**
     * Rebuilds storesBean.showItems in place and creates it on first use. Because the same list
     * object is reused, anyone holding it sees the new content. When collapsed it keeps only the
     * first item, and when expanded it copies every item.
     */
    public void updateShowItems(int index, StoresBean storesBean, boolean expand) {
        if (null == storesBean.showItems) {
            storesBean.showItems = new ArrayList<>();
        }
        storesBean.showItems.clear();
        if (expand) {
            storesBean.showItems.addAll(storesBean.items);
        } else {
            if (storesBean.items.size() > 1) {
                storesBean.showItems.addAll(storesBean.items.subList(0, 1));
            } else {
                storesBean.showItems.addAll(storesBean.items);
            }
        }
    }

    public void placeOrder(OrderHasPayListInfo orderInfo, int deliveryType) {
        final PayMethodBean payMethod = findPayMethod(orderInfo.paymentMethods);
        long payMethodId = payMethod.id;
        // The checks run in order, and each one stops with a toast: first a pay method id of -1,
        // then an address id of 0 or less.
        if (payMethodId == -1) {
            ToastUtil.INSTANCE.toast(R.string.empty_pay_method_tips);
            return;
        }
        if (orderInfo.address.id <= 0) {
            ToastUtil.INSTANCE.toast(R.string.empty_address_tips);
            return;
        }
        List<ShoppingGoodsNetBean> collectedGoods = new ArrayList<>();
        // The goods come from preOrderData.stores, not from orderInfo.items, so the order sent is
        // the one the last pre-order reply described.
        for (StoresBean storesBean : orderInfo.preOrderData.stores) {
            for (GoodsInfo itemOfStore : storesBean.items) {
                collectedGoods.add(new ShoppingGoodsNetBean(itemOfStore.skuId, itemOfStore.getCount()));
            }
        }
        int useCoin = 0;
        int deductAmount = 0;
        // Coin use and deduction are sent only when isSelectCoin is set; otherwise both stay 0.
        // The timeframe is 0 when preOrderData.timeframe is null.
        if (orderInfo.preOrderData.redeem.isSelectCoin) {
            useCoin = orderInfo.preOrderData.redeem.useCoin;
            deductAmount = orderInfo.preOrderData.redeem.deductAmount;
        }
        int timeFrame = 0;
        if (null != orderInfo.preOrderData.timeframe) {
            timeFrame = orderInfo.preOrderData.timeframe.timeSelected;
        }

        // On success the PlaceOrderBean goes to onPlaceOrderSuccess. On failure the base handling
        // runs first, and then onPlaceOrderError gets the message and code.
        model.placeOrder(payMethodId, collectedGoods, useCoin, deductAmount, deliveryType, orderInfo.address.id, orderInfo.preOrderData.preOrderId, timeFrame)
                .subscribeWith(new ResponseObserver<PlaceOrderBean>(true, false, false, this) {
                    @Override
                    public void _onNext(PlaceOrderBean bean) {
                        OrderDetailsViewModel.this.view.onPlaceOrderSuccess(bean);
                    }

                    @Override
                    public void _onError(String error, int code) {
                        super._onError(error, code);
                        OrderDetailsViewModel.this.view.onPlaceOrderError(error, code);
                    }
                });
    }

    public PayMethodBean findPayMethod(List<PayMethodBean> payMethods) {
        return null;
    }

    /**
     * 根据已经选择的支付方式和使用的HBB，向服务端获取最新的订单信息
     *
     * @param orderInfo  原来的订单信息
     * @param isUseCoin2 是否切换HBB的使用状态
     */
    public void refreshPaymentInfo(final OrderHasPayListInfo orderInfo, int deliveryType, boolean isUseCoin2) {
        PayMethodBean payMethod = findPayMethod(orderInfo.paymentMethods);
        // With isUseCoin2 true, the current coin choice is flipped, so false becomes true and true
        // becomes false. With isUseCoin2 false, the choice is resent unchanged. The model receives
        // it as 1 or 0.
        boolean isUseCoin = isUseCoin2 ? !orderInfo.preOrderData.redeem.isSelectCoin : orderInfo.preOrderData.redeem.isSelectCoin;
        int timeFrame = 0;
        if (null != orderInfo.preOrderData.timeframe) {
            timeFrame = orderInfo.preOrderData.timeframe.timeSelected;
        }
        model.getPreOrderDetailsWithCoupon(collectGoods(orderInfo.preOrderData.stores),
                        deliveryType,
                        payMethod.id,
                        isUseCoin ? 1 : 0,
                        orderInfo.address.id,
                        orderInfo.preOrderData.redeem.useCoin,
                        orderInfo.preOrderData.preOrderId, timeFrame)
                .subscribeWith(new ResponseObserver<OrderPreDetailsBean>(true, this) {
                    @Override
                    public void _onNext(OrderPreDetailsBean preOrderData) {
                        // The reply is rebuilt into a new order. When the result is null,
                        // buildOrderInfo has already reported the error. Otherwise isUseCoin2 is
                        // passed to onPaymentInfoRefreshed unchanged. A failure only runs the base
                        // error handling.
                        final OrderHasPayListInfo orderInfo1 = buildOrderInfo(preOrderData, orderInfo.preOrderData.redeem.isSelectCoin);
                        if (null == orderInfo1)
                            return;
                        OrderDetailsViewModel.this.view.onPaymentInfoRefreshed(orderInfo1, isUseCoin2);
                    }

                    @Override
                    public void _onError(String error, int code) {
                        super._onError(error, code);
                    }
                });
    }
}
