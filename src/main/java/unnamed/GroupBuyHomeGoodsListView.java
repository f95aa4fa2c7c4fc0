package unnamed;

import com.elrotia.lite.bean.GroupBuyGoodsBean;

/**
 * The group buy goods lists as their view model sees them.
 */
public interface GroupBuyHomeGoodsListView extends BaseView<Object> {

    void onWishListChanged(int position, GroupBuyGoodsBean goods);
}
