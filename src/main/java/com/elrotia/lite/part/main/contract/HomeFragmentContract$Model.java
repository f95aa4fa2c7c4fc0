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
 * Data sources for the home screen, each returned as an Observable. Recommendations have a main
 * call and a fallback call taking the same requestId and pageSize; banners are chosen by an int
 * location.
 */
public abstract class HomeFragmentContract$Model extends BaseModel {
    public abstract Observable<List<BannerInfo>> getBanners(int location);

    public abstract Observable<BrandInfor> getBrandInfo(Map<String, Object> params);

    public abstract Observable<HomeNviBean> getNavigation();

    public abstract Observable<List<GoodsInfo>> getGoodsInfos();

    public abstract Observable<HomeViewSortBean> getViewSort();

    public abstract Observable<HomeHeadFlashSalesBean> getFlashSales();

    public abstract Observable<GroupBuyHomeTagGoodListBean> getGroupBuyTags();

    public abstract Observable<SkinBean> getSkin();

    public abstract Observable<RecommendGoodsBean> getRecommendGoods(String requestId, int pageSize);

    public abstract Observable<RecommendGoodsBean> getRecommendGoodsFallback(String requestId, int pageSize);
}
