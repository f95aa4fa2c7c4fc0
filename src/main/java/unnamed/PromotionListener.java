package unnamed;

import android.view.View;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.OrderPreNetBean;
import com.elrotia.lite.bean.PromotionBean;
import com.elrotia.lite.bean.PromotionInfoBean;
import com.elrotia.lite.bean.ShoppingCartBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.ArrayList;

/**
 * The cart screen as its view model sees it: the cart as the server answered it, the pre-order to
 * check out, and a promotion picked for a cart item in PromotionPopupWindow.
 */
public interface PromotionListener {

    void onPromotionSelected(PromotionInfoBean promotion, GoodsInfo goodsInfo);

    void onCartUpdated(int groupPosition, int childPosition, ShoppingCartBean cart);

    void onCartItemRefreshed(int groupPosition, int childPosition, ShoppingCartBean cart, GoodsInfo removed);

    void showPromotions(long promotionId, PromotionBean promotions, GoodsInfo goodsInfo, View anchor);

    void showPreOrder(OrderPreDetailsBean preOrder, ArrayList<ShoppingGoodsNetBean> goods);

    void onOrderPreDetails(OrderPreDetailsBean preOrder, ArrayList<ShoppingGoodsNetBean> goods);

    void showLocalPreOrder(OrderPreNetBean preOrder);
}
