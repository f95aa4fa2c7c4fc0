/*
 * Drives the pending-payment details screen: loading the bill and filling its cash-on-delivery and
 * online totals, cancelling after a confirm dialog, checking pay status, showing the delivery
 * block and starting payment through PayManager. Results go back only through view callbacks.
 * Error code 7062 is routed to onPaySuccess in both the cancel and the pay path, so the view
 * treats it like a success.
 */
package com.elrotia.lite.part.order.viewModel;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.elrotia.lite.bean.OrderCheckPayStatusBean;
import com.elrotia.lite.bean.OrderPendingPaymentDetailsBean;
import com.elrotia.lite.bean.PayAmountBean;
import com.elrotia.lite.bean.PayBillOrderBean;
import com.elrotia.lite.bean.StoresBean;
import com.elrotia.lite.manager.PayManager;
import com.elrotia.lite.part.order.activity.OrderPendingPaymentDetailsActivity;
import com.elrotia.lite.part.order.contract.OrderPendingPaymentDetailsContract$ViewModel;
import com.elrotia.lite.part.order.model.OrderPendingPaymentDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DialogUtil;
import unnamed.PayResultListener;
import unnamed.ResourceUtils;
import unnamed.ResponseObserver;

@CreateModel(OrderPendingPaymentDetailsModel.class)
public class OrderPendingPaymentDetailsViewModel extends OrderPendingPaymentDetailsContract$ViewModel {

    public void cancelPendingPayment(OrderPendingPaymentDetailsActivity activity, int billId) {
        // The confirm dialog takes four resource strings; only the first listener sends a request,
        // the second just records the click for tracking.
        DialogUtil.showConfirmDialog(activity, ResourceUtils.getString(2131887050), ResourceUtils.getString(2131886613), ResourceUtils.getString(2131886451), ResourceUtils.getString(2131886245), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                //确定取消支付
                model.confirmPendingPayment(billId).subscribe(new ResponseObserver<Object>(OrderPendingPaymentDetailsViewModel.this) {
                    @Override
                    public void _onNext(Object o) {
                        // A successful confirm request reports through the same onPaySuccess
                        // callback as payment.
                        view.onPaySuccess();
                    }

                    @Override
                    public void _onError(String msg, int code) {
                        super._onError(msg, code);
                        // Only code 7062 reaches the view; other codes get just the base error
                        // handling.
                        if (code == 7062) {
                            view.onPaySuccess();
                        }
                    }
                });
                // The click is tracked after the request has been subscribed.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
    }

    /**
     * No _onError override here, so a failed status check gets only the base observer's handling.
     */
    public void checkPayStatus(int billId) {
        model.getPayStatus(billId)
                .subscribe(new ResponseObserver<OrderCheckPayStatusBean>(this) {
                    @Override
                    public void _onNext(OrderCheckPayStatusBean checkPayStatusBean) {
                        view.onCheckPayStatusResult(checkPayStatusBean);
                    }
                });
    }


    public void loadPaymentDetails(long orderId) {
        view.showLoading("");
        model.getPendingPaymentInfo(orderId).subscribe(new ResponseObserver<OrderPendingPaymentDetailsBean>(false, this) {
            @Override
            public void _onNext(OrderPendingPaymentDetailsBean orderPendingPaymentDetailsBean) {
                // Per the javadoc type 2 is cod and 1 is online; e.g. payAmount [{type 1, 500},
                // {type 2, 300}] gives codPaid 300 and onlinePaid 500.
                orderPendingPaymentDetailsBean.codPaid = getPayAmountByType(orderPendingPaymentDetailsBean, 2);
                orderPendingPaymentDetailsBean.onlinePaid = getPayAmountByType(orderPendingPaymentDetailsBean, 1);

                view.onDetailsLoaded(orderPendingPaymentDetailsBean);
            }

            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                view.showError(msg, code);
            }
        });
    }

    /***
     * 查询payAmount的支付值
     * @param type 1 online 2 cod
     */
    public int getPayAmountByType(OrderPendingPaymentDetailsBean bean, int type) {
        // The first entry with a matching type wins; later duplicates are ignored, and a missing
        // type gives 0.
        for (PayAmountBean obj : bean.payAmount) {
            if (obj.type == type) return obj.amount;
        }
        return 0;
    }

    /***
     * 配送,仅支持单一店铺
     */
    public void updateStoreVisibility(OrderPendingPaymentDetailsBean bean, View view) {
        // The view is shown when all stores share one storeId, e.g. ids [5, 5, 7] keep 5 as
        // reference, then 7 differs and it is hidden. An empty store list skips the loop and stays
        // visible. A storeId of 0 is never kept as the reference, so leading zero ids are passed
        // over.
        boolean isOnlyOneSotre = true;
        long storeId_temp = 0;
        if (bean.stores.size() != 1) { // 多个店铺

            for (StoresBean shop : bean.stores) {
                if (storeId_temp == 0) {
                    storeId_temp = shop.storeId;
                } else {
                    if (storeId_temp != shop.storeId) {
                        isOnlyOneSotre = false;
                        break;
                    }
                }
            }

            if (isOnlyOneSotre) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            // A single store entry is shown without comparing ids.
            view.setVisibility(View.VISIBLE);
        }
    }


    public void payBill(OrderPendingPaymentDetailsBean bean, OrderPendingPaymentDetailsActivity activity) {
        // The success callback is empty; only error 7062 reaches the view, through onPaySuccess.
        PayManager.getInstance().toPay(activity, bean.billId, this, false, new PayResultListener() {

            @Override
            public void onPayError(String msg, int code) {
                if (code == 7062) {
                    view.onPaySuccess();
                }
            }

            @Override
            public void onPaySuccess(PayBillOrderBean orderData) {

            }
        });
    }

}
