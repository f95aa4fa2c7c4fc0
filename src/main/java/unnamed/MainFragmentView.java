/*
 * Declares the calls a home screen's view accepts: switching between loading, empty, retry,
 * network-error and content states, ending a refresh, scrolling to the top, and receiving sorted
 * categories, an advert, count information and search settings.
 */
package unnamed;

import com.elrotia.lite.bean.AdvertImageBean;
import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.HomeViewSortBean;
import com.elrotia.lite.bean.MainCategoryInfo;
import com.elrotia.lite.bean.SearchSettingBean;

import java.util.List;

/**
 * View contract for the home screen. BaseView's type argument is the main category list.
 */
public interface MainFragmentView extends BaseView<List<MainCategoryInfo>> {


    void showEmpty();
    void showMoreLoading();

    void hideContent();
    void showRetry();

    void hideRefresh();

    void showNetworkError();

    void showContent();

    void hideLoading();

    void showLoading3();

    void scrollToTop();

    /**
     * Delivers the category list, the home sort data and the search settings together in one call.
     */
    void showSortedCategories(List<MainCategoryInfo> mainCategoryInfoList, HomeViewSortBean mainGoodsList, SearchSettingBean searchSettingBean);

    void showAdvert(AdvertImageBean advertImageBean);

    void showCountInfo(CountInfo countInfo);

    void showSearchSetting(SearchSettingBean searchSettingBean);

}
