/*
 * Follows or unfollows a store by id and fetches the followed-store list. The follow and unfollow
 * calls get RxSchedulers.applySchedulers(); the list call does not.
 */
package com.elrotia.lite.part.mine.model;

import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.mine.contract.StoreFollowListContract$Model;

import java.util.Map;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class StoreFollowListModel extends StoreFollowListContract$Model {
    /**
     * shopId is passed unchanged, and the result is a StoreFollowNetBean.
     */
    @Override
    public Observable<StoreFollowNetBean> followStore(long shopId) {
       return RetrofitJsonManager.getInstance().apiService.followStore(shopId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Unfollowing goes through getUnFollowStoreInfo.
     */
    @Override
    public Observable<StoreFollowNetBean> unfollowStore(long shopId) {
       return RetrofitJsonManager.getInstance().apiService.getUnFollowStoreInfo(shopId).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns the untyped list stream for the caller's parameter map.
     */
    @Override
    public Observable getFollowList(Map<String,Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getFollowedStores(map);
    }

}
