package unnamed;

import com.elrotia.lite.bean.GoodsInfo;

/**
 * What WishListFragment does for its view model and for the click handlers of its layout.
 */
public interface GoodsItemListener extends BaseView<Object> {

    void onDataLoaded();

    void onItemRemoved(GoodsInfo goodsInfo, int position);
}
