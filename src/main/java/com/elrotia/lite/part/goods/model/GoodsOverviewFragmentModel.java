/*
 * Sends wish list requests for one goods id, each with the shared schedulers applied.
 * fetchGoodsInfo sends addWishListing, and fetchGoodsInfoDetail sends removeWishListing. Both
 * return the reply typed as GoodsInfo.
 */
package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsOverviewFragmentContract$Model;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class GoodsOverviewFragmentModel extends GoodsOverviewFragmentContract$Model {
    @NotNull
    @Override
    public Observable<GoodsInfo> fetchGoodsInfo(long goodsId) {
        // Adds the goods id to the wish list.
        return RetrofitJsonManager.getInstance().apiService.addWishListing(goodsId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GoodsInfo> fetchGoodsInfoDetail(long goodsId) {
        // Removes the goods id from the wish list.
        return RetrofitJsonManager.getInstance().apiService.removeWishListing(goodsId)
                .compose(RxSchedulers.applySchedulers());
    }
}
