/*
 * Runs an order details screen. It loads an order from a snapshot or a live endpoint, cancels an
 * order after a yes/no dialog, sends a refund action, and fetches a delivery track and a COD
 * payment status. Each of these goes through the model, and the results are handed to the
 * inherited view. Before loaded details reach the view, codPaid and onlinePaid are filled from the
 * payAmount entries of type 2 and type 1. sumGoodsAmount and getPaidAmount are plain helpers that
 * make no request.
 */
package com.elrotia.lite.part.order.viewModel;

import android.content.DialogInterface;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.CodPaymentStatusBean;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderCancelBean;
import com.elrotia.lite.bean.OrderDeliveryTrackBean;
import com.elrotia.lite.bean.OrderDetailsInfo;
import com.elrotia.lite.bean.PayAmountBean;
import com.elrotia.lite.part.order.activity.OrderDetailsV2Activity;
import com.elrotia.lite.part.order.contract.OrderDetailsV2Contract$Model;
import com.elrotia.lite.part.order.contract.OrderDetailsV2Contract$ViewModel;
import com.elrotia.lite.part.order.model.OrderDetailsV2Model;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.DialogUtil;
import io.reactivex.Observable;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;
import com.elrotia.widgets.ToastUtil;

@CreateModel(OrderDetailsV2Model.class)
public class OrderDetailsV2ViewModel extends OrderDetailsV2Contract$ViewModel {
    /**
     * No request goes out until the positive button is pressed, and the negative button only
     * records the click for Sensors analytics. On success a toast is shown and the OrderCancelBean
     * goes to showCancelResult. A failure only runs the base error handling.
     */
    public void cancelOrder(OrderDetailsV2Activity orderDetailsActivity, final int cancelReason, final String shopIds, final long uid, final String shopNames) {
        DialogUtil.showConfirmDialog(orderDetailsActivity,
                ResourceUtils.getString(R.string.p_order_cancel_title),
                ResourceUtils.getString(R.string.p_order_confirm_cancel),
                ResourceUtils.getString(R.string.yes),
                ResourceUtils.getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        model.cancelOrderV2(cancelReason, shopIds, uid, shopNames)
                                .subscribeWith(new ResponseObserver<OrderCancelBean>(true, OrderDetailsV2ViewModel.this) {
                                    @Override
                                    public void _onNext(OrderCancelBean bean) {
                                        ToastUtil.INSTANCE.toast(R.string.order_cancel_succ);
                                        OrderDetailsV2ViewModel.this.view.showCancelResult(bean);
                                    }

                                    @Override
                                    public void _onError(String error, int code) {
                                        super._onError(error, code);
                                    }
                                });
                        // Tracking follows the subscribe, so each positive press is recorded once,
                        // whatever the request's outcome.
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
     * orderAction is sent through model.requestRefund. On success the same orderId is handed back
     * through onOrderIdLoaded. There is no _onError override, so a failure gets only
     * ResponseObserver's own handling.
     */
    public void confirmOrderAction(long orderId, int orderAction) {
        model.requestRefund(orderId, orderAction)
                .subscribeWith(new ResponseObserver<Object>(true, this) {
                    @Override
                    public void _onNext(Object o) {
                        OrderDetailsV2ViewModel.this.view.onOrderIdLoaded(orderId);
                    }
                });

    }

    /**
     * lsType picks the endpoint. SHIP_PACKAGE and SHIP_ORDER read the snapshot, and SALE_ORDER
     * reads the live details. BILL and any other value make no request and show the error page.
     * lsType must be non-null, because switching on a null String throws NullPointerException.
     */
    public void loadOrderDetails(int fromType, String lsType, long orderId) {
        view.showLoading("");
        Observable<OrderDetailsInfo> observable = null;
        int type = -1;
        switch (lsType) {
            case "SHIP_PACKAGE":
                type = 0;
                break;
            case "SHIP_ORDER":
                type = 1;
                break;
            case "SALE_ORDER":
                type = 2;
                break;
            case "BILL":
                type = 3;
                break;
        }
        // The string is first mapped to an index, and here indices 0 and 1 share the snapshot
        // call. For example, "SHIP_ORDER" gives type 1 and then
        // model.getOrderDetailsSnapshot(orderId), while "BILL" gives 3, which has no branch here.
        switch (type) {//"SHIP_PACKAGE", "SHIP_ORDER", "SALE_ORDER", "BILL"
            case 0:
            case 1:
                observable = model.getOrderDetailsSnapshot(orderId);
                break;
            case 2:
                observable = model.getOrderDetails(orderId);
                break;
        }
        if (null == observable) {
            // No request goes out, so the loading page shown above turns into the error page.
            view.onError(null, 0);
            return;
        }
        observable.subscribeWith(new ResponseObserver<OrderDetailsInfo>(false, this) {
            @Override
            public void _onNext(OrderDetailsInfo bean) {
                // Both paid fields are set before the view sees the bean, and payAmount must be
                // non-null. With a single entry {type 1, amount 500}, codPaid becomes 0 and
                // onlinePaid becomes 500.
                bean.codPaid = getPaidAmount(bean, 2);
                bean.onlinePaid = getPaidAmount(bean, 1);
                OrderDetailsV2ViewModel.this.view.onDetailsLoaded(bean);
            }

            @Override
            public void _onError(String error, int code) {
                super._onError(error, code);
                OrderDetailsV2ViewModel.this.view.onError(error, code);
            }
        });

    }

    /**
     * A failed request still reaches the view as showDeliveryTrack(null), so that method has to
     * accept null.
     */
    public void loadDeliveryTrack(long packageId, long orderId) {
        model.getDeliveryTrackV2(packageId, orderId)
                .subscribeWith(new ResponseObserver<OrderDeliveryTrackBean>(true, false, false, this) {
                    @Override
                    public void _onNext(OrderDeliveryTrackBean bean) {
                        OrderDetailsV2ViewModel.this.view.showDeliveryTrack(bean);
                    }

                    @Override
                    public void _onError(String error, int code) {
                        super._onError(error, code);
                        OrderDetailsV2ViewModel.this.view.showDeliveryTrack(null);
                    }
                });
    }

    /**
     * Adds each item's amount into an int and returns the sum as text: amounts 2 and 3 give "5",
     * and an empty list gives "0". items and its elements must be non-null.
     */
    public String sumGoodsAmount(List<GoodsInfo> items) {
        int amount = 0;
        for (GoodsInfo item : items) {
            amount += item.amount;
        }
        return String.valueOf(amount);
    }

    /**
     * Returns the amount of the first entry whose type equals paidType, so a later entry of the
     * same type is ignored. It returns 0 when no entry matches or the list is empty.
     */
    public int getPaidAmount(OrderDetailsInfo orderDetailsInfo, int paidType) {
        for (PayAmountBean item : orderDetailsInfo.payAmount) {
            if (item.type == paidType) {
                return item.amount;
            }
        }
        return 0;
    }

    public void loadCodPaymentStatus(long orderId, long pickingId) {
        // The call goes to model.updateOrderStatus, and its CodPaymentStatusBean goes to
        // showCodPaymentStatus. A failure only runs the base error handling, and the view is not
        // told.
        model.updateOrderStatus(orderId, pickingId)
                .subscribeWith(new ResponseObserver<CodPaymentStatusBean>(true, this) {
                    @Override
                    public void _onNext(CodPaymentStatusBean codPaymentStatusBean) {
                        OrderDetailsV2ViewModel.this.view.showCodPaymentStatus(codPaymentStatusBean);
                    }

                    @Override
                    public void _onError(String error, int code) {
                        super._onError(error, code);
                    }
                });
    }
}
