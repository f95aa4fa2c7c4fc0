/*
 * Callbacks a home screen view implements: loading, content and empty states, flash-sales data or
 * errors, the entrance skin, and clicks on shortcuts, fragment items and the flash-sales more
 * link.
 */
package unnamed;

import com.elrotia.data.module.SkinBean;
import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.HomeFragmentBean;
import com.elrotia.lite.bean.HomeHeadFlashSalesBean;
import com.elrotia.lite.bean.HomeNviBean;

import java.util.List;

public interface HomeView extends BaseView<List<GoodsInfo>> {

    void hideLoading();

    void onShortcutClick(HomeNviBean.ShortcutsBean element, int position);

    void showFlashSalesError(String msg, int code);

    void onFragmentItemClick(HomeFragmentBean element, int position);

    void onFlashSalesMoreClick();

    void showContent();

    void showEmpty();

    void showFlashSales(HomeHeadFlashSalesBean info);

    void showEntrance(SkinBean.EntranceBean entranceBean);

}
