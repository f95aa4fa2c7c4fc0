/*
 * Declares what a flash-sale goods details screen must handle, on top of BaseView<Object>. These
 * are the results coming back from its data source: sale details, goods details, an order preview
 * with its goods list, an add-to-cart result with a map of extra values, and a chosen address.
 * Failures arrive as a message plus an int code. The rest are the clicks of its layout for
 * sharing, the wish list, the cart, buying, specifications, delivery, customer service and
 * closing. There are no bodies here, so the implementer decides how each is handled.
 */
package unnamed;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddCartInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * What FlashSalesDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface GoodsDetailsPresenter extends BaseView<Object> {

    void onMessageShown(String s, int i);

    void onVideoPlayChanged(int playStatus);

    void onShareClick();

    void showDetails(FlashSalesDetailsBean details, boolean isCheckSkuTagRefresh);

    void onRequestFailed(String msg, int code);

    void onGoodsDetailsLoaded(GoodsDetailsInfo details);

    void onOrderPreReady(OrderPreDetailsBean details, ArrayList<ShoppingGoodsNetBean> list);

    void onAddCartSuccess(ShoppingAddCartInfo shoppingAddCartInfo, HashMap<String, Object> extras);

    void onAddressSelected(ShoppingAddressInfo addressInfo, GoodsDetailsInfo goodsDetailsInfo);

    void onPayFailed(String msg, int code);

    void onWishClick();

    void onWishAdded();

    void onWishRemoved();

    void onDeliveryInfoClick();

    void onCustomerServiceClick();

    void onCartClick();

    void onAddToCartClicked(int entryPoint);

    void onConfirm(int entryPoint);

    void onChangeSpecClick();

    void onBuyNowClick();

    void onAddCartClick();

    void onAddressChanged(ShoppingAddressInfo addressInfo);

    void close();

    void onCartCountChanged(CountInfo countInfo, boolean checked);
}
