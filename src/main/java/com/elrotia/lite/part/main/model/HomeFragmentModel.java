/*
 * Supplies the home screen's requests, each a single call on the RetrofitJsonManager singleton's
 * API service with RxSchedulers.applySchedulers composed on. Methods that need query values build
 * a fresh HashMap per call, so calls share no state and each returned Observable stands alone.
 * HomeFragmentViewModel.loadHomeData subscribes to all of them together and zips their results
 * into one page.
 */
package com.elrotia.lite.part.main.model;

import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.GroupBuyHomeTagGoodListBean;
import com.elrotia.lite.bean.HomeHeadFlashSalesBean;
import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.bean.HomeViewSortBean;
import com.elrotia.lite.bean.RecommendGoodsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.HomeFragmentContract$Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class HomeFragmentModel extends HomeFragmentContract$Model {

    @Override
    public Observable<List<BannerInfo>> getBanners(int type) {
        Map<String, Object> params = new HashMap<>();
        // The caller's banner type is the only query value; HomeFragmentViewModel asks for type 1.
        params.put("type", type);
        return RetrofitJsonManager.getInstance().apiService
                .getBanners(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BrandInfor> getBrandInfor(Map<String, Object> params) {
        // The map is sent as given; loadHomeData passes skip 0, limit 20 and isHot 1.
        return RetrofitJsonManager.getInstance().apiService
                .getBrandList(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GroupBuyHomeTagGoodListBean> getGroupBuyTags() {
        Map<String, Object> params = new HashMap<>();
        // Fixed query of group tag 0 with limit 3, so every call asks for the same data.
        params.put("groupTagId", 0);
        params.put("limit", 3);
        return RetrofitJsonManager.getInstance().apiService
                .getGroupBuyings(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HomeHeadFlashSalesBean> getHeadFlashSales() {
        return RetrofitJsonManager.getInstance().apiService
                .getFsNow()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HomeNviBean> getNvi() {
        return RetrofitJsonManager.getInstance().apiService
                .getHomeShortcuts()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<List<GoodsInfo>> getTodayDeals() {
        Map<String, Object> params = new HashMap<>();
        // Always the first page of deals: skip 0 and limit 24.
        params.put("skip", 0);
        params.put("limit", 24);
        return RetrofitJsonManager.getInstance().apiService
                .getSelectDealsGoodsList(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<HomeViewSortBean> getHomeViewSort() {
        // Shares the getHomepageConfig endpoint with MainFragmentModel.getHomeViewSort.
        return RetrofitJsonManager.getInstance().apiService
                .getHomepageConfig()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<RecommendGoodsBean> getNewArrivals(String type, int localCurrencyCode) {
        Map<String, Object> params = new HashMap<>();
        // Reads recommendation list 1 from offset 0 with limit 20.
        params.put("limit", 20);
        params.put("skip", 0);
        return RetrofitJsonManager.getInstance().apiService
                .getRecommendedGoodsList(1, params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<RecommendGoodsBean> getMayLikeList(String type, int localCurrencyCode) {
        Map<String, Object> params = new HashMap<>();
        // Uses the same list id 1 as getNewArrivals but pages by lastId -1 instead of skip, with
        // limit 24.
        params.put("limit", 24);
        params.put("lastId", -1);
        return RetrofitJsonManager.getInstance().apiService
                .getRecommendedGoodsList(1, params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<SkinBean> getSkin() {
        // On failure loadHomeData replaces this with SkinManager's default config.
        return RetrofitJsonManager.getInstance().apiService.getSkinData()
                .compose(RxSchedulers.applySchedulers());
    }
}
