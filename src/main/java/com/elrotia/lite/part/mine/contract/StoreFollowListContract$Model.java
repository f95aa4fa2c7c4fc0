package com.elrotia.lite.part.mine.contract;

import com.elrotia.lite.bean.StoreFollowNetBean;

import java.util.Map;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Follow and unfollow both return StoreFollowNetBean by store id. The list call is raw.
 */
public abstract class StoreFollowListContract$Model extends BaseModel {
    //取消关注
    public abstract Observable2<StoreFollowNetBean> unfollowStore(long storeId);

    //关注店铺
    public abstract Observable2<StoreFollowNetBean> followStore(long storeId);

    //获取我关注的店铺列表
    public abstract Observable2 getFollowList(Map<String, Object> map);
}
