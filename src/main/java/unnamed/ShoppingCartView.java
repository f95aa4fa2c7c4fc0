package unnamed;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PostageInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.ArrayList;

/**
 * What ShoppingCartActivity does for its view model.
 */
public interface ShoppingCartView extends BaseView<Object> {

    void onPostageInfo(PostageInfo info);

    /**
     * true when no checked item is on sale.
     */
    void onCheckNone(boolean checkNone);

    void onOrderPreDetails(OrderPreDetailsBean orderPreDetailsBean, ArrayList<ShoppingGoodsNetBean> orderDetailsInfo);
}
