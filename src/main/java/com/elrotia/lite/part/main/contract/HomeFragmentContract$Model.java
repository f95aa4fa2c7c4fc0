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
import unnamed.Observable2;

/**
 * Data sources for the home screen, each returned as an Observable2. Recommendations have a main
 * call and a fallback call taking the same requestId and pageSize; banners are chosen by an int
 * location.
 */
public abstract class HomeFragmentContract$Model extends BaseModel {
    public abstract Observable2<List<BannerInfo>> getBanners(int location);

    public abstract Observable2<BrandInfor> getBrandInfo(Map<String, Object> params);

    public abstract Observable2<HomeNviBean> getNavigation();

    public abstract Observable2<List<GoodsInfo>> getGoodsInfos();

    public abstract Observable2<HomeViewSortBean> getViewSort();

    public abstract Observable2<HomeHeadFlashSalesBean> getFlashSales();

    public abstract Observable2<GroupBuyHomeTagGoodListBean> getGroupBuyTags();

    public abstract Observable2<SkinBean> getSkin();

    public abstract Observable2<RecommendGoodsBean> getRecommendGoods(String requestId, int pageSize);

    public abstract Observable2<RecommendGoodsBean> getRecommendGoodsFallback(String requestId, int pageSize);
}
