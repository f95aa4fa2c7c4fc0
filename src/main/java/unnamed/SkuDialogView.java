package unnamed;

import com.elrotia.lite.bean.GoodsDetailsInfo;
import com.elrotia.lite.bean.ShoppingAddressInfo;

/**
 * The screen behind a sku dialog: told to add the chosen sku to the cart or buy it now (type is
 * the dialog's type), and of a new delivery address.
 */
public interface SkuDialogView {
    void addToCart(int type);

    void buyNow(int type);

    void refreshAddress(ShoppingAddressInfo addressInfo, GoodsDetailsInfo goodsDetails);
}
