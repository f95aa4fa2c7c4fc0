/*
 * Declares the display callbacks for a flash sale detail screen: loading, empty and error states,
 * address and goods details, order preview, countdown and buy button visibility.
 */
package unnamed;

import com.elrotia.lite.bean.FlashSalesDetailsBean;
import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingAddressInfo;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.ArrayList;

public interface FlashSalesView extends BaseView<FlashSalesDetailsBean> {
    void showErrorMessage(String msg, int code);
    void showToastMessage(String msg, int code);
    /**
     * Receives the preview together with the goods list and the purchase count.
     */
    void showOrderPreview(OrderPreDetailsBean orderPreDetailsBean, ArrayList<ShoppingGoodsNetBean> shoppingGoodsNetBeanList, int buy_count);
    void showLoadingDialog2();
    void dismissLoadingDialog2();
    void showEmptyState();
    void showRetryState();
    void showAddressAndGoods(ShoppingAddressInfo address, GoodsDetailsInfo goods);
    void showGoodsDetails(GoodsDetailsInfo bean);
    void onBuyNowClicked();
    void showAddress(ShoppingAddressInfo bean);
    void showFlashSalesDetails(FlashSalesDetailsBean response, boolean isReload);
    void hideBuyButton();
    void showCountdown();
    void hideCountdown();
}
