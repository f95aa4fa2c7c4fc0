/*
 * Abstract store-follow model: follow and unfollow take a long store id and emit
 * StoreFollowNetBean, while the follow list comes from a parameter map as a raw Observable.
 */
package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.StoreFollowNetBean;

import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class StoreFollowListContract$Model extends BaseModel {
    //取消关注
    public abstract Observable<StoreFollowNetBean> unfollowStore(long storeId);

    //关注店铺
    public abstract Observable<StoreFollowNetBean> followStore(long storeId);

    //获取我关注的店铺列表
    public abstract Observable getFollowList(Map<String, Object> map);
}
