/*
 * Gathers the home page sections into one object: banners, flash-sale header, brand, today's
 * deals, group-buy tag goods, may-like and new-arrival lists, the view sort bean and the skin. It
 * also carries a group-buy switch and the navigation bean.
 */
package com.elrotia.lite.bean;

import com.elrotia.data.module.SkinBean;

import java.util.List;

public class HomeFragmentBean {
    public List<BannerInfo> bannerInfos;
    public HomeHeadFlashSalesBean homeHeadFlashSalesBean;
    public BrandInfor brandInfor;
    public List<GoodsInfo> todayDealList;
    public GroupBuyHomeTagGoodListBean groupBuyHomeTagGoodBean;//group buy集合数据
    public List<GoodsInfo> mayLikeList;
    public List<GoodsInfo> newArrivaList;
    public HomeViewSortBean homeViewSortBean;
    public SkinBean skinBean;
    //自己业务的数据
    public boolean isOpenGroupBuy;
    public HomeNviBean homeNviBean;
}
