/*
 * Declares what a goods details screen must handle, on top of BaseView<Object>: loaded details and
 * order previews, the chosen SKU and address, count and delivery changes, add-to-cart requests and
 * results, failures given as a message with an int code, and layout clicks for the cart, buying
 * and customer service. onDialogCreated passes the created GoodsDetailsDialogFragment itself to
 * the implementer.
 */
package unnamed;

import com.elrotia.lite.bean.CountInfo;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddCartInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.widget.dialogfragment.GoodsDetailsDialogFragment;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * What GoodsDetailsV2Activity does for its view model and for the click handlers of its layout.
 */
public interface GoodsDetailsViewListener extends BaseView<Object> {

    void onGoodsDetailsLoaded(GoodsDetailsInfo goodsDetails);

    void onAddCartClick();

    /**
     * The second argument is a ReferEntity despite its name countInfo; CountInfo values arrive
     * through onCountChanged instead.
     */
    void onAddToCart(GoodsDetailsInfo goodsDetails, ReferEntity countInfo);

    void onLoadError(String msg, int errorCode);

    void onDialogCreated(GoodsDetailsDialogFragment dialogFragment);

    void onCountChanged(CountInfo info, boolean isHaveOverviewV);

    void onAddressSelected(ShoppingAddressInfo addressInfo, GoodsDetailsInfo goodsDetailsInfo);

    void onCustomerServiceClick();

    void close();

    void onDeliveryChanged(GoodsDetailsInfo goodsDetailsInfo);

    void onOrderPreviewLoaded(OrderPreDetailsBean orderPreDetailsBean, ArrayList<ShoppingGoodsNetBean> shoppingGoodsNetBeans);

    void onAddressChanged(ShoppingAddressInfo addressInfo);

    /**
     * The specification ids come as a single String next to the chosen SkusBean.
     */
    void onSkuSelected(GoodsDetailsInfo.SkusBean skusBean, String specIds);

    void onAddCartSuccess(ShoppingAddCartInfo addCartInfo, HashMap<String, Object> map);

    void onBuyNowClick();

    void onAddToCartRequested(GoodsDetailsInfo info, int fromType);

    void onBuyNowDialogDismissed(String msg, int errorCode);

    void onCartClick();

    void onPageMessage(String msg, int what);
}
