/*
 * Fetches the group-buy home tags through the Retrofit api service, composed with the app's
 * schedulers.
 */
package com.elrotia.lite.part.groupbuy.model;

import com.elrotia.lite.bean.GroupBuyHomeTagBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.groupbuy.contract.GroupBuyHomeContract$Model;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class GroupBuyHomeModel extends GroupBuyHomeContract$Model {
    @Override
    public Observable<GroupBuyHomeTagBean> getHomeTags() {
        return RetrofitJsonManager.getInstance().getApiService().getGroupBuyTags().compose(RxSchedulers.applySchedulers());
    }
}
