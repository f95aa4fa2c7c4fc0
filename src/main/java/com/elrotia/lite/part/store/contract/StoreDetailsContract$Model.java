/*
 * Data contract behind the store details page: loading a store's details, following or unfollowing
 * it, and claiming a voucher, each returning a typed Observable. The follow calls take an int
 * store id, while loading details takes a long.
 */
package com.elrotia.lite.part.store.contract;

import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.bean.VoucherMineListBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class StoreDetailsContract$Model extends BaseModel {

    public abstract Observable<StoreFollowNetBean> followStore(int storeId);

    public abstract Observable<StoreFollowNetBean> unfollowStore(int storeId);

    public abstract Observable<StoreDetailsBean> getStoreDetails(long storeId);

    public abstract Observable<VoucherMineListBean> receiveVoucher(long voucherId);

}
