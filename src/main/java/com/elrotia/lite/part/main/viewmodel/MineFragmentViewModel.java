/*
 * Loads the profile screen's data: bkash binding, message count, balance, orders and checking
 * status, plus the checking request. Each method subscribes to one model request and passes the
 * result to a matching view callback. Bkash binding, message count and orders also report failure
 * to the view. Balance and checking status leave errors to ResponseObserver, and the checking
 * request adds a success toast.
 */
package com.elrotia.lite.part.main.viewmodel;

import com.elrotia.lite.R;
import com.elrotia.lite.bean.BkashBindBean;
import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.MineCheckingBean;
import com.elrotia.lite.bean.MineCheckingStatusBean;
import com.elrotia.lite.bean.MineMessageCountBean;
import com.elrotia.lite.bean.MineOrderData;
import com.elrotia.lite.part.main.contract.MineFragmentContract$ViewModel;
import com.elrotia.lite.part.main.model.MineFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;
import com.elrotia.widgets.ToastUtil;

@CreateModel(MineFragmentModel.class)
public class MineFragmentViewModel extends MineFragmentContract$ViewModel {


    @Override
    public void loadBkashBind() {
        model.getBkashBind().subscribe(new ResponseObserver<BkashBindBean>(false, false, false, this) {
            @Override
            public void _onError(String errMsg, int errCode) {
                super._onError(errMsg, errCode);
                // The view gets the message and code, unlike the message-count and order failures,
                // which carry no details.
                view.onBkashBindFailed(errMsg,errCode);
            }

            @Override
            public void _onNext(BkashBindBean data) {
                view.onBkashBindLoaded(data);
            }
        });
    }

    @Override
    public void loadMessageCount(int type) {
        model.getMessageCount(type).subscribe(new ResponseObserver<MineMessageCountBean>(false, false, false, this) {
            @Override
            public void _onError(String errMsg, int errCode) {
                super._onError(errMsg,errCode);
                view.onMessageCountFailed();
            }

            @Override
            public void _onNext(MineMessageCountBean data) {
                view.onMessageCountLoaded(data);
            }
        });
    }

    @Override
    public void loadBalance() {
        // With no error override, a failed balance request produces no view callback.
        model.getBalance().subscribe(new ResponseObserver<MineBalanceBean>(false, false, false, this) {


            @Override
            public void _onNext(MineBalanceBean data) {
                view.onBalanceLoaded(data);
            }
        });
    }

    @Override
    public void loadOrders() {
        model.getOrderData().subscribe(new ResponseObserver<MineOrderData>(false, false, false, this) {
            @Override
            public void _onError(String errMsg, int errCode) {
                super._onError(errMsg,errCode);
                view.onOrderCountFailed();
            }

            @Override
            public void _onNext(MineOrderData data) {
                view.onOrderCountLoaded(data);
            }
        });
    }

    @Override
    public void loadCheckingStatus() {
        // As with balance, a failure gives no view callback.
        model.getCheckingStatus().subscribe(new ResponseObserver<MineCheckingStatusBean>(false, false, false, this) {
            @Override
            public void _onNext(MineCheckingStatusBean data) {
                view.onCheckingStatusLoaded(data);
            }
        });
    }

    @Override
    public void loadChecking() {
        // Unlike the other loaders, success shows a toast first and then passes the returned data
        // to onCheckingSuccess.
        model.getChecking().subscribe(new ResponseObserver<MineCheckingBean>(false, false, false, this) {
            @Override
            public void _onError(String errMsg, int errCode) {
                // Only delegates, so a failed check reaches the view through no callback of its
                // own.
                super._onError(errMsg, errCode);
            }
            @Override
            public void _onNext(MineCheckingBean data) {
                ToastUtil.INSTANCE.toast(R.string.checking_success);
                view.onCheckingSuccess(data);
            }
        });
    }
}
