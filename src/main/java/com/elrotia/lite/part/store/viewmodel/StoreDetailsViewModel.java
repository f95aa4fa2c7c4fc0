/*
 * Runs the store details page's network actions and reports the results to the view: loading
 * details, toggling follow and claiming a voucher. Each method subscribes a ResponseObserver,
 * given this view model, to a model Observable and sends success to a matching view callback.
 */
package com.elrotia.lite.part.store.viewmodel;

import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.part.store.contract.StoreDetailsContract$ViewModel;
import com.elrotia.lite.part.store.model.StoreDetailsModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import unnamed.ResponseObserver;

@CreateModel(StoreDetailsModel.class)
public class StoreDetailsViewModel extends StoreDetailsContract$ViewModel {

    public void loadStoreDetails(long storeId) {
        // Loading shows with an empty message before the request is made.
        view.showLoading("");
        model.getStoreDetails(storeId).subscribe(new ResponseObserver<StoreDetailsBean>(false, this) {
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                // An error goes through the base handling first, then reaches the view with its
                // message and code.
                view.onError(msg,code);
            }

            @Override
            public void _onNext(StoreDetailsBean storeDetailsBean) {
                view.onStoreDetailsLoaded(storeDetailsBean);
            }
        });
    }

    /**
     * Calls unfollow when the store is already followed and follow otherwise, narrowing the long
     * id to int to fit the model. The bean itself is not changed here; the view gets the server's
     * result through onFollowChanged.
     */
    public void toggleFollow(StoreDetailsBean.StoreBean storeBean) {
        (storeBean.isFollow ? model.unfollowStore((int) storeBean.id) : model.followStore((int) storeBean.id))
                .subscribe(new ResponseObserver<StoreFollowNetBean>(this) {
                    @Override
                    public void _onError(String msg, int code) {
                        super._onError(msg, code);
                    }

                    @Override
                    public void _onNext(StoreFollowNetBean storeBeans) {
                        view.onFollowChanged(storeBeans);
                    }
                });
    }


    /**
     * The position and voucher bean are kept unchanged and handed to the view together with the
     * response on success. No error override is given, so failures stay with ResponseObserver's
     * own handling.
     */
    public void receiveVoucher(final int position, final VoucherCouponHallListBean voucherBean) {
        model.receiveVoucher(voucherBean.genId)
                .subscribe(new ResponseObserver<VoucherMineListBean>(true, this) {
                    @Override
                    public void _onNext(VoucherMineListBean baseBean) {
                        view.onVoucherReceived(position, voucherBean, baseBean);
                    }
                });
    }
}
