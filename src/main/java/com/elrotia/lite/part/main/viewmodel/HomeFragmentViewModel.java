/*
 * Builds the home page by starting every home request together and merging the answers into one
 * HomeFragmentBean for the view. loadHomeData gives each HomeFragmentModel stream a fallback value
 * on error, pairs the layout config with the skin, and zips all nine results through
 * buildHomeFragmentBean, which fills missing layout sections, stores the config and decides
 * whether group buying is shown. A later failed config request falls back to that stored config;
 * while it is still null, createDefaultSortBean supplies the layout. loadHeadFlashSales refreshes
 * only the flash-sale block with its own error path.
 */
package com.elrotia.lite.part.main.viewmodel;

import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.bean.BannerInfo;
import com.elrotia.lite.bean.BrandInfor;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.GroupBuyHomeTagGoodListBean;
import com.elrotia.lite.bean.HomeChildObserbleBean;
import com.elrotia.lite.bean.HomeFragmentBean;
import com.elrotia.lite.bean.HomeHeadFlashSalesBean;
import com.elrotia.lite.bean.HomeNviBean;
import com.elrotia.lite.bean.HomeViewSortBean;
import com.elrotia.lite.bean.RecommendGoodsBean;
import com.elrotia.lite.manager.SkinManager;
import com.elrotia.lite.part.main.contract.HomeFragmentContract$Model;
import com.elrotia.lite.part.main.contract.HomeFragmentContract$ViewModel;
import com.elrotia.lite.part.main.model.HomeFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HomeListBindingBase;
import unnamed.AppLogger;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(HomeFragmentModel.class)
public class HomeFragmentViewModel extends HomeFragmentContract$ViewModel<HomeListBindingBase> {
    /**
     * Last layout config built into a page, null until the first one; being public, other code can
     * read or replace it.
     */
    public HomeViewSortBean homeViewSortBean;

    /**
     * Error fallback for the config request: the throwable is ignored and the stored config wins
     * over the defaults, so a failed refresh keeps the section order of the last page.
     */
    private HomeViewSortBean getSortBeanOrDefault(Throwable throwable) throws Exception {
        return homeViewSortBean != null ? homeViewSortBean : createDefaultSortBean();
    }

    /**
     * Combiner for the page zip in loadHomeData. Parameters map to the zip sources by position, so
     * their order must match; mayLikeGoods and newArrivalGoods share a type, so swapping those two
     * still compiles but puts each list in the other's field.
     */
    private HomeFragmentBean buildHomeFragmentBean(HomeHeadFlashSalesBean homeFlashSales,
                                                   RecommendGoodsBean mayLikeGoods,
                                                   RecommendGoodsBean newArrivalGoods,
                                                   HomeNviBean nvi,
                                                   List<BannerInfo> banners,
                                                   List<GoodsInfo> todayDeals,
                                                   GroupBuyHomeTagGoodListBean groupBuyTags,
                                                   BrandInfor brandInfor,
                                                   HomeChildObserbleBean homeChildObserbleBean) throws Exception {
        HomeFragmentBean homeFragmentBean = new HomeFragmentBean();
        AppLogger.log("thread name "+Thread.currentThread().getName());

        // Missing sections are filled before the config is stored and handed on, so the stored
        // copy and the page both have every section set.
        fillDefaultSortSections(homeChildObserbleBean.homeViewSortBean);
        homeViewSortBean = homeChildObserbleBean.homeViewSortBean;
        homeFragmentBean.brandInfor = brandInfor;
        homeFragmentBean.homeViewSortBean = homeChildObserbleBean.homeViewSortBean;
        homeFragmentBean.homeHeadFlashSalesBean = homeFlashSales;
        // Listings are copied as received; the loadHomeData fallback guarantees an empty list only
        // when the request failed.
        homeFragmentBean.mayLikeList = mayLikeGoods.listings;
        homeFragmentBean.skinBean = homeChildObserbleBean.skinBean;
        // A null bean is swapped for one with an empty list, so newArrivaList is set without a
        // NullPointerException.
        if (newArrivalGoods == null) {
            newArrivalGoods = new RecommendGoodsBean();
            if (newArrivalGoods.listings == null) {
                newArrivalGoods.listings = new ArrayList<>();
            }
        }
        homeFragmentBean.newArrivaList = newArrivalGoods.listings;
        homeFragmentBean.homeNviBean = nvi;
        homeFragmentBean.bannerInfos = banners;
        homeFragmentBean.todayDealList = todayDeals;

        // Same guard as for new arrivals: a null value becomes a bean with an empty groupBuyings
        // list.
        if (groupBuyTags == null) {
            groupBuyTags = new GroupBuyHomeTagGoodListBean();
            if (groupBuyTags.groupBuyings == null) {
                groupBuyTags.groupBuyings = new ArrayList<>();
            }
        }
        homeFragmentBean.groupBuyHomeTagGoodBean = groupBuyTags;

        // Group buying is open when the shortcuts contain its link
        if (homeFragmentBean.homeNviBean == null || homeFragmentBean.homeNviBean.shortcuts == null || homeFragmentBean.homeNviBean.shortcuts.size() == 0) {
            homeFragmentBean.isOpenGroupBuy = false;
        } else {
            for (HomeNviBean.ShortcutsBean shortcutsBean : homeFragmentBean.homeNviBean.shortcuts) {
                // Matching is exact and case-sensitive, and the first hit ends the loop; if
                // nothing matches, isOpenGroupBuy keeps the bean's initial value. A shortcut with
                // a null name throws NullPointerException here, which fails the whole zip.
                if (shortcutsBean.name.equals("APP_SHORTCUT_LINK_GROUP_BUYING")) {
                    homeFragmentBean.isOpenGroupBuy = true;
                    break;
                }
            }
        }
        return homeFragmentBean;
    }

    /**
     * Replaces each null section of the given config with an empty SortBean in place; sections
     * already present keep their values, including their index. The config itself must not be
     * null.
     */
    public final void fillDefaultSortSections(HomeViewSortBean homeViewSortBean) {
        if (homeViewSortBean.newArrival == null) homeViewSortBean.newArrival = new HomeViewSortBean.SortBean();
        if (homeViewSortBean.hotBrand == null) homeViewSortBean.hotBrand = new HomeViewSortBean.SortBean();
        if (homeViewSortBean.todaysDeal == null) homeViewSortBean.todaysDeal = new HomeViewSortBean.SortBean();
        if (homeViewSortBean.banner == null) homeViewSortBean.banner = new HomeViewSortBean.SortBean();
        if (homeViewSortBean.flashSales == null) homeViewSortBean.flashSales = new HomeViewSortBean.SortBean();
        if (homeViewSortBean.tags == null) homeViewSortBean.tags = new HomeViewSortBean.SortBean();
        if (homeViewSortBean.youMayLike == null) homeViewSortBean.youMayLike = new HomeViewSortBean.SortBean();
        if (homeViewSortBean.redeem == null) homeViewSortBean.redeem = new HomeViewSortBean.SortBean();
        if (homeViewSortBean.selective == null) homeViewSortBean.selective = new HomeViewSortBean.SortBean();
    }

    /**
     * Layout used before any config has been stored: all nine sections exist, and five get a fixed
     * index, today's deals 3, redeem and selective both 4, new arrivals 5, hot brands 6; the other
     * four keep SortBean's default index.
     */
    public final HomeViewSortBean createDefaultSortBean() {
        HomeViewSortBean homeViewSortBean = new HomeViewSortBean();
        homeViewSortBean.newArrival = new HomeViewSortBean.SortBean();
        homeViewSortBean.hotBrand = new HomeViewSortBean.SortBean();
        homeViewSortBean.todaysDeal = new HomeViewSortBean.SortBean();
        homeViewSortBean.banner = new HomeViewSortBean.SortBean();
        homeViewSortBean.flashSales = new HomeViewSortBean.SortBean();
        homeViewSortBean.tags = new HomeViewSortBean.SortBean();
        homeViewSortBean.youMayLike = new HomeViewSortBean.SortBean();
        homeViewSortBean.redeem = new HomeViewSortBean.SortBean();
        homeViewSortBean.selective = new HomeViewSortBean.SortBean();

        homeViewSortBean.todaysDeal.index = 3;
        homeViewSortBean.newArrival.index = 5;
        homeViewSortBean.redeem.index = 4;
        homeViewSortBean.selective.index = 4;
        homeViewSortBean.hotBrand.index = 6;
        return homeViewSortBean;
    }


    /**
     * Reloads only the flash-sale block; unlike the same request inside loadHomeData it has no
     * onErrorReturn, so a failure reaches _onError instead of becoming an empty bean.
     */
    public void loadHeadFlashSales() {
        model.getHeadFlashSales().subscribe(new ResponseObserver<HomeHeadFlashSalesBean>(false, this) {
            @Override
            public void _onError(String err, int errorCode) {
                // After the base error handling, the error goes to the view's showFlashSalesError.
                super._onError(err, errorCode);
                HomeFragmentViewModel.this.view.showFlashSalesError(err, errorCode);
            }

            @Override
            public void _onNext(HomeHeadFlashSalesBean homeHeadFlashSalesBean) {
                HomeFragmentViewModel.this.view.showFlashSales(homeHeadFlashSalesBean);
            }
        });
    }

    /**
     * A failed shortcut request becomes a bean with an empty shortcut list, which
     * buildHomeFragmentBean reads as group buying closed.
     */
    public Observable<HomeNviBean> loadNviWithFallback() {
        return model.getNvi().onErrorReturn(new Function<Throwable, HomeNviBean>() {
            @Override
            public HomeNviBean apply(Throwable throwable) throws Exception {
                HomeNviBean homeNviBean = new HomeNviBean();
                homeNviBean.shortcuts = new ArrayList<>();
                return homeNviBean;
            }
        });
    }

    /**
     * Type 1 shows the loading indicator and reports a final error to the view; other values, 2
     * included, do neither. The same type is passed to the view along with the finished page.
     */
    public void loadHomeData(final int type) {
        if (type == 1 || type == 2) {
            if (type == 1) view.showLoading("");
        }
        Observable<BrandInfor> brandInforObservable;
        Observable<HomeChildObserbleBean> sortAndSkinObservable;

        // Every request falls back to an empty result so one failure does not block the page
        Observable<HomeHeadFlashSalesBean> flashSalesObservable = model.getHeadFlashSales()
                .onErrorReturn(new Function<Throwable, HomeHeadFlashSalesBean>() {
                    @Override
                    public HomeHeadFlashSalesBean apply(Throwable throwable) throws Exception {
                        return new HomeHeadFlashSalesBean();
                    }
                });

        // Empty listings in the fallback keep buildHomeFragmentBean from reading a null list when
        // this request fails.
        Observable<RecommendGoodsBean> mayLikeObservable = model.getMayLikeList("", 20)
                .onErrorReturn(new Function<Throwable, RecommendGoodsBean>() {
                    @Override
                    public RecommendGoodsBean apply(Throwable throwable) throws Exception {
                        RecommendGoodsBean recommendGoodsBean = new RecommendGoodsBean();
                        recommendGoodsBean.listings = new ArrayList<>();
                        return recommendGoodsBean;
                    }
                });

        // Banner type 1 is requested; a failure leaves the banner area with an empty list.
        Observable<List<BannerInfo>> bannerObservable = model.getBanners(1)
                .onErrorReturn(new Function<Throwable, List<BannerInfo>>() {
                    @Override
                    public List<BannerInfo> apply(Throwable throwable) throws Exception {
                        return new ArrayList<>();
                    }
                });

        Observable<RecommendGoodsBean> newArrivalsObservable = model.getNewArrivals("", 20)
                .onErrorReturn(new Function<Throwable, RecommendGoodsBean>() {
                    @Override
                    public RecommendGoodsBean apply(Throwable throwable) throws Exception {
                        RecommendGoodsBean recommendGoodsBean = new RecommendGoodsBean();
                        recommendGoodsBean.listings = new ArrayList<>();
                        return recommendGoodsBean;
                    }
                });

        Observable<List<GoodsInfo>> todayDealsObservable = model.getTodayDeals().onErrorReturn(new Function<Throwable, List<GoodsInfo>>() {
            @Override
            public List<GoodsInfo> apply(Throwable throwable) throws Exception {
                return new ArrayList<>();
            }
        });


        // Fallback carries an empty groupBuyings list, the same shape buildHomeFragmentBean makes
        // from a null bean.
        Observable<GroupBuyHomeTagGoodListBean> groupBuyHomeTagGoodObseravable = model.getGroupBuyTags()
                .onErrorReturn(new Function<Throwable, GroupBuyHomeTagGoodListBean>() {
                    @Override
                    public GroupBuyHomeTagGoodListBean apply(Throwable throwable) throws Exception {
                        GroupBuyHomeTagGoodListBean groupBuyHomeTagGoodListBean = new GroupBuyHomeTagGoodListBean();
                        groupBuyHomeTagGoodListBean.groupBuyings = new ArrayList<>();
                        return groupBuyHomeTagGoodListBean;
                    }
                });

        // Brands are requested as skip 0, limit 20 with isHot 1; a failure yields an empty
        // BrandInfor.
        Map<String, Object> goodsRequestMap = new HashMap<>();
        goodsRequestMap.put("skip", 0);
        goodsRequestMap.put("limit", 20);
        goodsRequestMap.put("isHot", 1);
        brandInforObservable = model.getBrandInfor(goodsRequestMap)
                .onErrorReturn(throwable -> new BrandInfor());

        // On failure the layout falls back through getSortBeanOrDefault to the stored config or
        // the defaults.
        Observable<HomeViewSortBean> homeViewSortBeanObservable = model.getHomeViewSort()
                .onErrorReturn(throwable -> getSortBeanOrDefault(throwable));

        // A failed skin request is replaced by SkinManager's default config.
        Observable<SkinBean> skinObservable = model.getSkin()
                .onErrorReturn(throwable -> SkinManager.getInstance().getDefaultConfig());

        // Pairing config and skin into one HomeChildObserbleBean keeps the page zip at nine
        // sources, the most an Observable.zip overload with separate arguments accepts;
        // buildHomeFragmentBean splits the pair again.
        sortAndSkinObservable = Observable.zip(homeViewSortBeanObservable, skinObservable, (o, skinBean) -> {
            HomeChildObserbleBean homeChildObserbleBean = new HomeChildObserbleBean();
            homeChildObserbleBean.homeViewSortBean = o;
            homeChildObserbleBean.skinBean = skinBean;
            return homeChildObserbleBean;
        });

        // zip emits only after all nine sources have emitted. A source that completes without a
        // value would stop the page from being built.
        Observable<HomeFragmentBean> mergeObservable = Observable.zip(flashSalesObservable, mayLikeObservable,
                newArrivalsObservable,
                loadNviWithFallback(), bannerObservable, todayDealsObservable,
                groupBuyHomeTagGoodObseravable, brandInforObservable, sortAndSkinObservable, this::buildHomeFragmentBean);
        // Since every source has an onErrorReturn fallback, errors reaching _onError are not
        // failed requests but failures such as those in buildHomeFragmentBean or in a fallback
        // itself.
        mergeObservable.subscribe(new ResponseObserver<HomeFragmentBean>(false, this) {
            @Override
            public void _onError(String err, int errorCode) {
                super._onError(err, errorCode);
                // Only type 1 shows the error; other types end silently after the base handling.
                if (type == 1) HomeFragmentViewModel.this.view.showError(err, errorCode);
            }

            @Override
            public void _onNext(HomeFragmentBean homeFragmentBean) {
                // The finished page goes to the view's onFragmentItemClick together with the type
                // that chose the loading and error behaviour.
                HomeFragmentViewModel.this.view.onFragmentItemClick(homeFragmentBean, type);
            }
        });
    }
}
