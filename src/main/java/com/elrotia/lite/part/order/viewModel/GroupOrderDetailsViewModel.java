/*
 * Runs a group order details screen through its inherited view and model: it loads one group
 * order's details, sends an update that cancels the order, and starts payment of the order's bill
 * through the PayManager singleton. Results come back through ResponseObserver or
 * PayResultListener callbacks, which then call the view. Loaded details go to onDetailsLoaded. A
 * successful cancel, or a pay error with code 7062, calls onReload.
 */
package com.elrotia.lite.part.order.viewModel;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.GroupOrderDetailsBean;
import com.elrotia.lite.bean.PayBillOrderBean;
import com.elrotia.lite.manager.PayManager;
import com.elrotia.lite.part.order.activity.GroupOrderDetailsActivity;
import com.elrotia.lite.part.order.contract.GroupOrderDetailsContract$Model;
import com.elrotia.lite.part.order.contract.GroupOrderDetailsContract$ViewModel;
import com.elrotia.lite.part.order.model.GroupOrderDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.PayResultListener;
import unnamed.ResponseObserver;
import com.elrotia.widgets.ToastUtil;

@CreateModel(GroupOrderDetailsModel.class)
public class GroupOrderDetailsViewModel extends GroupOrderDetailsContract$ViewModel {

    /**
     * The view shows loading before the request goes out. On failure, the base observer's own
     * error handling runs first, and then the view's onError gets the same message and code.
     */
    public void loadDetails(long groupOrderId) {
        view.showLoading("");
        model.getGroupOrderDetails(groupOrderId)
                .subscribeWith(new ResponseObserver<GroupOrderDetailsBean>(false, this) {
                    @Override
                    public void _onNext(GroupOrderDetailsBean bean) {
                        GroupOrderDetailsViewModel.this.view.onDetailsLoaded(bean);
                    }

                    @Override
                    public void _onError(String error, int code) {
                        super._onError(error, code);
                        GroupOrderDetailsViewModel.this.view.onError(error, code);
                    }
                });
    }

    public void cancelGroupOrder(int type, String reason, long groupOrderId, long shopId) {
        // Type, reason and both ids go to model.updateGroupOrder unchanged. On success a toast is
        // shown and the view reloads. A failure only runs the base error handling, and the view is
        // not told.
        model.updateGroupOrder(type, reason, groupOrderId, shopId)
                .subscribeWith(new ResponseObserver<Object>(true, this) {
                    @Override
                    public void _onNext(Object o) {
                        ToastUtil.INSTANCE.toast(R.string.cancel_order_comment);
                        GroupOrderDetailsViewModel.this.view.onReload();
                    }

                    @Override
                    public void _onError(String error, int code) {
                        super._onError(error, code);
                    }
                });

    }

    public void payOrder(GroupOrderDetailsBean bean, GroupOrderDetailsActivity activity) {
        // bean and bean.order must be non-null, because billId picks the bill to pay. Only pay
        // error code 7062 makes the view reload, and the listener ignores every other code.
        PayManager.getInstance().toPay(activity, bean.order.billId, this, false, new PayResultListener() {
            @Override
            public void onPaySuccess(PayBillOrderBean bean) {

            }

            @Override
            public void onPayError(String error, int code) {
                if (code == 7062) {
                    GroupOrderDetailsViewModel.this.view.onReload();
                }
            }
        });
    }
}
