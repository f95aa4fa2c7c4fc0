/*
 * Backs the group-buy home goods list. It holds two wish-list requests (getGoodsInfo removes and
 * getGoodsInfoForCart adds, both applying the app schedulers) and a tag listing request that is
 * returned as a raw Observable.
 */
package com.elrotia.lite.part.groupbuy.model;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.groupbuy.contract.GroupBuyHomeGoodsListFragmentContract$Model;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class GroupBuyHomeGoodsListFragmentModel extends GroupBuyHomeGoodsListFragmentContract$Model {
    @NotNull
    @Override
    public Observable<GoodsInfo> getGoodsInfo(long id) {
        return RetrofitJsonManager.getInstance().apiService.removeWishListing(id).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable getTagGoodsList(Map<String, Object> map) {
        // Unlike the other two methods, this one returns the service Observable untyped and
        // without the RxSchedulers transformer, so threading is left to whoever subscribes.
        return RetrofitJsonManager.getInstance().getApiService().getGroupBuyings(map);
    }

    @Override
    public Observable<GoodsInfo> getGoodsInfoForCart(long id) {
        return RetrofitJsonManager.getInstance().apiService.addWishListing(id).compose(RxSchedulers.applySchedulers());
    }
}
