/*
 * Starts payment for a bill by asking the server for a pay order and then opening a web page for
 * that bill in the given activity. The two shorter toPay overloads call the full one with no
 * listener, and the first also passes isCloseActivity as false. Callers learn the outcome through
 * the optional PayResultListener, which is called after the page is opened or after the error has
 * been handled.
 */
package com.elrotia.lite.manager;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elrotia.lite.bean.PayBillOrderBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;

import unnamed.AppRouter;
import unnamed.BaseMVVMViewModel;
import unnamed.ResponseObserver;
import unnamed.AppLogger;
import unnamed.RxSchedulers;
import unnamed.PayResultListener;
import com.elrotia.widgets.ToastUtil;

public class PayManager {
    public static class PayManagerSingleton {
        private static final PayManager INSTANCE = new PayManager();

        private PayManagerSingleton() {
        }
    }

    private PayManager() {

    }

    public static PayManager getInstance() {
        return PayManagerSingleton.INSTANCE;
    }
    public void  toPay(FragmentActivity activity, long billId, BaseMVVMViewModel viewModel){
        toPay(activity,billId,viewModel,false,null);
    }
    public void  toPay(FragmentActivity activity, long billId,boolean isCloseActivity, BaseMVVMViewModel viewModel){
        toPay(activity,billId,viewModel,isCloseActivity,null);
    }
    public void  toPay(FragmentActivity activity, long billId, BaseMVVMViewModel viewModel,boolean isCloseActivity,PayResultListener listener){
        AppLogger.log("PayManager====>"+"toPay");
        RetrofitJsonManager.getInstance().apiService.payBillOrder(billId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<PayBillOrderBean>(true, false,viewModel) {
                    @Override
                    public void _onNext(PayBillOrderBean data) {
                        // Only this gateway and action combination with a lipaPay object uses
                        // lipaPay.url plus its params. An empty params string, like any other
                        // combination, falls back to gatewayUrl.
                        if (data.payGateway==5&&data.paymentAction==3&&data.lipaPay!=null){
                            String params=data.lipaPay.paramsStr;
                            if (TextUtils.isEmpty(params)){
                                AppRouter.openWebPage(activity, data.gatewayUrl,1,""+billId);
                            }else {
                                AppRouter.openWebPage(activity,  data.lipaPay.url,1,""+billId,params);
                            }
                        }else {
                            AppRouter.openWebPage(activity,  data.gatewayUrl,1,""+billId);
                        }
                        // Finishing happens only after openWebPage has used the activity, and only
                        // when the caller asked for it.
                        if (isCloseActivity)activity.finish();
                        if (listener != null) {
                            listener.onPaySuccess(data);
                        }
                    }

                    @Override
                    public void _onError(String msg, int statusCode) {
                        // The base handling runs first. Status 7800 also shows a toast and opens
                        // the order list, and the listener hears every error, 7800 included.
                        super._onError(msg, statusCode);
                        if (statusCode==7800){
                            ToastUtil.INSTANCE.toast(2131887225);
                            AppRouter.openOrderList(activity,1);
                        }
                        if (listener != null) {
                            listener.onPayError(msg,statusCode);
                        }
                    }
                });
    }
}
