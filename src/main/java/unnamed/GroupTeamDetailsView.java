/*
 * Screen callbacks for group-buy team details: the loaded team with the boolean bf, an order
 * preview with failed goods and a goods count, and loading toggles.
 */
package unnamed;

import com.elrotia.lite.bean.GroupTeamDetailsBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.ArrayList;

/**
 * 拼团详情
 */

public interface GroupTeamDetailsView extends BaseView<GroupTeamDetailsBean> {

    void onGroupTeamLoaded(GroupTeamDetailsBean bean, boolean bf);

    void showOrderPreview(OrderPreDetailsBean bean, ArrayList<ShoppingGoodsNetBean> failGoods, int goodsNum);

    void showLoading2();

    void hideLoading();

}
