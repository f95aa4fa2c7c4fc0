/*
 * Backs the store details page with four calls on the shared Retrofit API service: details,
 * follow, unfollow and voucher claim. Each call composes RxSchedulers.applySchedulers() before it
 * returns, unlike the category and recommended models, so the view model subscribes to the result
 * directly.
 */
package com.elrotia.lite.part.store.model;

import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.store.contract.StoreDetailsContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class StoreDetailsModel extends StoreDetailsContract$Model {

    @Override
    public Observable<StoreFollowNetBean> followStore(int storeId) {
        return RetrofitJsonManager.getInstance().apiService.followStore(storeId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<StoreFollowNetBean> unfollowStore(int storeId) {
        // Unfollow maps to the service's getUnFollowStoreInfo endpoint.
        return RetrofitJsonManager.getInstance().apiService.getUnFollowStoreInfo(storeId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<StoreDetailsBean> getStoreDetails(long storeId) {
        return RetrofitJsonManager.getInstance().apiService.getStoreDetails(storeId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<VoucherMineListBean> receiveVoucher(long voucherId) {
        // Claiming a voucher calls the service's addVoucher with the voucher id.
        return RetrofitJsonManager.getInstance().apiService.addVoucher(voucherId).compose(RxSchedulers.applySchedulers());
    }

}
