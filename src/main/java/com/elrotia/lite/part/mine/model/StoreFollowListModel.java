package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.StoreFollowListContract;

import java.util.Map;

import unnamed.RxSchedulers;
import unnamed.sv2;

/**
 * Follow and unfollow pass through RxSchedulers.applySchedulers(). The follow list request is
 * returned without it.
 */
public class StoreFollowListModel extends StoreFollowListContract.Model {
    @Override
    public sv2<StoreFollowNetBean> followStore(long shopId) {
       return RetrofitJsonManager.getInstance().apiService.followStore(shopId).h(RxSchedulers.applySchedulers());
    }

    @Override
    public sv2<StoreFollowNetBean> unfollowStore(long shopId) {
       return RetrofitJsonManager.getInstance().apiService.unfollowStore(shopId).h(RxSchedulers.applySchedulers());
    }

    @Override
    public sv2 getFollowList(Map<String,Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getFollowList(map);
    }

}
