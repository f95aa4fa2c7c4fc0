/*
 * Declares the home screen's model as abstract Observable getters, one for each kind of home data:
 * banners, brand info, navigation, deals, view order, flash sales, group-buy tags, skin and two
 * recommendation lists. Only banners, brand info and the two recommendation lists take arguments.
 */
package com.elrotia.lite.part.main.contract;

import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.GroupBuyHomeTagGoodListBean;
import com.elrotia.lite.bean.HomeHeadFlashSalesBean;
import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.bean.HomeViewSortBean;
import com.elrotia.lite.bean.RecommendGoodsBean;

import java.util.List;
import java.util.Map;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Data sources for the home screen, each returned as an Observable. New arrivals and may-like
 * take the same two arguments; banners are chosen by an int location.
 */
public abstract class HomeFragmentContract$Model extends BaseModel {
    public abstract Observable<List<BannerInfo>> getBanners(int location);

    /**
     * Brand info is requested with a free-form parameter map, so the caller chooses the keys.
     */
    public abstract Observable<BrandInfor> getBrandInfor(Map<String, Object> params);

    public abstract Observable<HomeNviBean> getNvi();

    public abstract Observable<List<GoodsInfo>> getTodayDeals();

    /**
     * Returns the same bean type as MainFragmentContract$Model.getHomeViewSort.
     */
    public abstract Observable<HomeViewSortBean> getHomeViewSort();

    public abstract Observable<HomeHeadFlashSalesBean> getHeadFlashSales();

    public abstract Observable<GroupBuyHomeTagGoodListBean> getGroupBuyTags();

    /**
     * This is the only getter whose bean comes from the data module and not from the lite bean
     * package.
     */
    public abstract Observable<SkinBean> getSkin();

    public abstract Observable<RecommendGoodsBean> getNewArrivals(String type, int localCurrencyCode);

    public abstract Observable<RecommendGoodsBean> getMayLikeList(String type, int localCurrencyCode);
}
