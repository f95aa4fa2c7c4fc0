package com.elrotia.lite.part.store.contract;

import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.bean.VoucherMineListBean;

import unnamed.BaseModel;
import unnamed.Observable2;

public abstract class StoreDetailsContract$Model extends BaseModel {

    /**
     * Follow and unfollow take an int store id, while details use a long id.
     */
    public abstract Observable2<StoreFollowNetBean> followStore(int storeId);

    public abstract Observable2<StoreFollowNetBean> unfollowStore(int storeId);

    public abstract Observable2<StoreDetailsBean> getStoreDetails(long storeId);

    /**
     * Claims the voucher with the given id and returns the resulting voucher list.
     */
    public abstract Observable2<VoucherMineListBean> receiveVoucher(long voucherId);

}
