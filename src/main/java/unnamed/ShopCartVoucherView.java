/*
 * Lets a presenter push shop-cart voucher data into its view and tell the view to stop showing
 * loading.
 */
package unnamed;

import com.elrotia.lite.bean.ShopCartVoucherInfoBean;

public interface ShopCartVoucherView  extends BaseView {
    void setVoucherInfo(ShopCartVoucherInfoBean bean);

    void hideLoading();
}
