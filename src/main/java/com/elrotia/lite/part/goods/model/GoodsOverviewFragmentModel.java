package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsOverviewFragmentContract$Model;

import org.jetbrains.annotations.NotNull;

import unnamed.Observable2;
import unnamed.RxSchedulers;

/**
 * Two requests for one goods id, info and detail, both on the main-thread scheduler.
 */
public class GoodsOverviewFragmentModel extends GoodsOverviewFragmentContract$Model {
    @NotNull
    @Override
    public Observable2<GoodsInfo> fetchGoodsInfo(long goodsId) {
        return RetrofitJsonManager.getInstance().apiService.getGoodsInfo(goodsId)
                .scheduleOn(RxSchedulers.mainThread());
    }

    @Override
    public Observable2<GoodsInfo> fetchGoodsInfoDetail(long goodsId) {
        return RetrofitJsonManager.getInstance().apiService.getGoodsInfoDetail(goodsId)
                .scheduleOn(RxSchedulers.mainThread());
    }
}
