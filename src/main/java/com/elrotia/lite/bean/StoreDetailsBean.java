package com.elrotia.lite.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

/**
 * 店铺详情: the store and the vouchers it hands out.
 */
public class StoreDetailsBean extends BaseObservable {
    public StoreBean store;
    public List<VoucherCouponHallListBean> voucherGens;

    /**
     * status 1 open, 3 closed.
     */
    public static class StoreBean extends BaseObservable {
        public long id;
        public String name;
        public String storeIcon;
        public int status;
        public int products;
        public float starRating;
        @Bindable
        public long follows;
        @Bindable
        public boolean isFollow;

        /**
         * Raises id 44 for follows.
         */
        public void setFollows(long follows) {
            this.follows = follows;
            notifyPropertyChanged(44);
        }

        /**
         * Raises id 60 for isFollow.
         */
        public void setFollow(boolean follow) {
            isFollow = follow;
            notifyPropertyChanged(60);
        }
    }
}
