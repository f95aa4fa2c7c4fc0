/*
 * Abstract recent-views model with one parameterless operation returning an Observable of untyped
 * Object.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class RecentViewContract$Model extends BaseModel {
    //查询最近浏览的商品列表(本地)
    public abstract Observable<Object> getRecentViews();
}
