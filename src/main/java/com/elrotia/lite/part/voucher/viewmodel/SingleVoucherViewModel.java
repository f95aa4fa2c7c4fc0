/*
 * Connects the voucher screen's view to its model for two network calls: loading a store's coupon
 * hall and claiming a voucher. Each method subscribes a ResponseObserver to the model's stream. A
 * success goes to a matching show method on the view, and a failure goes to an error method.
 */
package com.elrotia.lite.part.voucher.viewmodel;

import com.elrotia.lite.bean.VoucherCouponHallBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.part.voucher.contract.SingleVoucherContract$ViewModel;
import com.elrotia.lite.part.voucher.model.SingleVoucherModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(SingleVoucherModel.class)
public class SingleVoucherViewModel extends SingleVoucherContract$ViewModel {

    @Override
    public void loadCouponHall(String storeId) {
        view.showLoading("");
        model.fetchVoucherHall(storeId).subscribe(new ResponseObserver<VoucherCouponHallBean>(false, this) {
            @Override
            public void _onError(String message, int code) {
                // The base error handling runs first, then the view-specific error callback.
                super._onError(message, code);
                view.onError(message, code);
            }

            @Override
            public void _onNext(VoucherCouponHallBean response) {
                view.showCouponHall(response);
            }
        });
    }

    @Override
    public void loadMineVouchers(int type, VoucherCouponHallListBean bean) {
        // Despite the method name, this calls claimVoucher. The view gets the original type and
        // bean alongside the result, so it can tell which hall entry was claimed.
        model.claimVoucher(type, bean).subscribe(new ResponseObserver<VoucherMineListBean>(true, false, false, this) {
            @Override
            public void _onError(String message, int code) {
                super._onError(message, code);
                view.onClaimError(message, code);
            }

            @Override
            public void _onNext(VoucherMineListBean mineListBean) {
                view.showMineVouchers(mineListBean, type, bean);
            }
        });
    }
}
