/*
 * Loads and shapes the home-page data for the main screen. loadMainCategories zips categories,
 * section order and search configuration into one MainCategoryInfos. The order and search streams
 * fall back to defaults on error, so only a category failure reaches the view as an error.
 * homeViewSort keeps the last order shown, and lastFetchTime with loading lets loadSearchSetting
 * skip fetches for five minutes. The other methods feed count info, the cart badge and the advert
 * to the view.
 */
package com.elrotia.lite.part.main.viewmodel;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.elrotia.lite.bean.AdvertImageBean;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.HomeViewSortBean;
import com.elrotia.lite.bean.MainCategoryInfos;
import com.elrotia.lite.bean.SearchSettingBean;
import com.elrotia.lite.manager.AccountManager;
import com.elrotia.lite.manager.SplashImageManager;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.MainFragmentContract$ViewModel;
import com.elrotia.lite.part.main.model.MainFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import org.jetbrains.annotations.Nullable;

import unnamed.FragmentMainBinding;
import io.reactivex.Observable;
import unnamed.ResponseObserver;
import unnamed.RxSchedulers;
import unnamed.SearchSettingManager;

@CreateModel(MainFragmentModel.class)
public class MainFragmentViewModel extends MainFragmentContract$ViewModel<FragmentMainBinding> {


    public void loadMainCategories(boolean clear) {
        // 显示加载中
        if (model == null) return;
        if (view != null) {
            view.showLoading("");
        }
        if (model == null) return;
        
        // zip emits only after all three sources have emitted; an error from getMainCategories
        // ends it and goes to _onError, while the other two sources turn their errors into
        // fallback values.
        Observable.zip(
            model.getMainCategories(), 
            // 确保获取到homeView顺序
            model.getHomeViewSort().onErrorReturn(this::onHomeViewSortError),
            // 确保获取到搜索配置
            model.getSearchSetting().onErrorReturn(s -> SearchSettingManager.getDefaultSetting()),
            (c,v,s) -> {
                MainCategoryInfos infos = new MainCategoryInfos();
                infos.homeViewSortBean = v;
                infos.mainCategoryInfo = c;
                infos.searchSettingBean = s;
                return infos;
            }
        ).subscribe(new ResponseObserver<MainCategoryInfos>(false,MainFragmentViewModel.this){
            @Override
            public void _onError(String msg, int code) {
                super._onError(msg, code);
                view.showError(msg,code);
            }

            @Override
            public void _onNext(MainCategoryInfos mainCategoryInfos) {

                // Null or empty categories show as an error with code 0, and homeViewSort stays as
                // it was.
                if (mainCategoryInfos.mainCategoryInfo == null || mainCategoryInfos.mainCategoryInfo.size() == 0){
                    // 数据为空
                    view.showError("", 0);
                } else {
                    // 显示分类菜单
                    homeViewSort = mainCategoryInfos.homeViewSortBean;
                    view.showSortedCategories(
                        mainCategoryInfos.mainCategoryInfo,
                        mainCategoryInfos.homeViewSortBean,
                        mainCategoryInfos.searchSettingBean
                    );
                }
            }
        });
    }


    /**
     * Milliseconds of the last fetch that ended without error; starting at 0 makes the first call
     * always fetch.
     */
    public long lastFetchTime = 0;
    /**
     * Set true before each fetch and false by onSearchSettingError, so _onNext can tell a real
     * result from the fallback.
     */
    public boolean loading = false;

    /**
     * Within 5 * 60 * 1000 = 300000 ms of a good fetch, for example 120000 ms later, the view gets
     * the default setting and nothing is requested.
     */
    public void loadSearchSetting() {
        // 5分钟内不重复获取SearchSetting，直接使用默认配置
        if (System.currentTimeMillis() - lastFetchTime < 5 * 60 * 1000) {
            if (view != null) {
                view.showSearchSetting(SearchSettingManager.getDefaultSetting());
            }
            return;
        }
        // 标记本次请求，出错时会被重置
        loading = true;
        model.getSearchSetting()
        .onErrorReturn(this::onSearchSettingError)
        .subscribe(new ResponseObserver<SearchSettingBean>(false,this){
            @Override
            public void _onNext(SearchSettingBean searchSettingBean) {
                // 请求未出错时才记录获取时间
                if (loading) {
                    // Only a clean result restarts the window, so after a failed fetch the next
                    // call tries the network again.
                    lastFetchTime = System.currentTimeMillis();
                }
                view.showSearchSetting(searchSettingBean);
            }
        });
    }


    private SearchSettingBean onSearchSettingError(Throwable throwable) throws Exception {
        loading = false;
        // 这里捕获错误与view无关，返回默认值
        // 保证后续流程不终断
        return SearchSettingManager.getDefaultSetting();
    }

    public HomeViewSortBean homeViewSort;

    /**
     * Keeps the last displayed order when the order request fails, building a default only if none
     * was shown yet.
     */
    private HomeViewSortBean onHomeViewSortError(Throwable e) throws Exception {
        if (homeViewSort != null) return homeViewSort;
        return createDefaultHomeViewSort();
    }

    /**
     * All nine sections are created but index is set on only five; redeem and selective share 4,
     * and the rest keep a new SortBean's index.
     */
    public final HomeViewSortBean createDefaultHomeViewSort() {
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
     * Skipped when no model is attached; errors are left to ResponseObserver.
     */
    public void loadCountInfo() {
        // model为空时不请求
        if (model != null)
        model.getCountInfo()
        .subscribe(new ResponseObserver<CountInfo>(false, true, false, this){
            @Override
            public void _onNext(CountInfo countInfo) {
                view.showCountInfo(countInfo);
            }
        });
    }

    /**
     * Only GONE and VISIBLE are switched; an INVISIBLE view is left as it is.
     */
    public void setViewVisible(TextView textView, boolean visible) {
        if (visible) {
            if (textView.getVisibility() == View.GONE) {
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            if (textView.getVisibility() == View.VISIBLE) {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Original badge text size in pixels, saved before the first switch to the small 99+ text;
     * null until then.
     */
    private Float badgeTextSize;

    /**
     * For example, 0 hides the badge, 150 shows 99+ at size 8 in TextView's default sp unit, and a
     * later 7 shows 7 at the saved size.
     */
    public void setBadgeCount(int count, @Nullable TextView cartBadge) {

        if (count <= 0) {
            setViewVisible(cartBadge, false);
        } else if (count > 99) {
            if (badgeTextSize == null) badgeTextSize = cartBadge.getTextSize();
            cartBadge.setText("99+");
            cartBadge.setTextSize(8);
            setViewVisible(cartBadge, true);
        } else {
            cartBadge.setText(String.valueOf(count));
            // getTextSize returns pixels, so the saved size must be restored with COMPLEX_UNIT_PX.
            if (badgeTextSize != null) cartBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeTextSize);
            setViewVisible(cartBadge, true);
        }
    }

    /**
     * Uses the shared Retrofit service rather than the model, and stores the bean with
     * SplashImageManager before the view shows it.
     */
    public void loadAdvert() {
        RetrofitJsonManager.getInstance().apiService.getAdvertShow().compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<AdvertImageBean>(false, false, false, this) {

                    @Override
                    public void _onError(String errMsg, int errCode) {
                        super._onError(errMsg, errCode);
                    }

                    @Override
                    public void _onNext(AdvertImageBean data) {
                        SplashImageManager.getInstance().saveAdvertImageBean(data);
                        view.showAdvert(data);
                    }
                });
    }

}
