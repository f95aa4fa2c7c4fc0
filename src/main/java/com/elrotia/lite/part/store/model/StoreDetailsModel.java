package com.elrotia.lite.part.store.model;

import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.bean.VoucherMineListBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.store.contract.StoreDetailsContract$Model;

import unnamed.Observable2;
import unnamed.RxSchedulers;

/**
 * Every request subscribes on the IO scheduler, so the network call runs off the thread that
 * subscribes.
 */
public class StoreDetailsModel extends StoreDetailsContract$Model {

    @Override
    public Observable2<StoreFollowNetBean> followStore(int storeId) {
        return RetrofitJsonManager.getInstance().apiService.followStore(storeId).subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2<StoreFollowNetBean> unfollowStore(int storeId) {
        return RetrofitJsonManager.getInstance().apiService.unfollowStore(storeId).subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2<StoreDetailsBean> getStoreDetails(long storeId) {
        return RetrofitJsonManager.getInstance().apiService.getStoreDetails(storeId).subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2<VoucherMineListBean> receiveVoucher(long voucherId) {
        // The voucher id goes to the store voucher endpoint, and the result comes back as a
        // voucher list bean.
        return RetrofitJsonManager.getInstance().apiService.receiveStoreVoucher(voucherId).subscribeOn(RxSchedulers.io());
    }

}
