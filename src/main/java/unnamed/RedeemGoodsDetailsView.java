package unnamed;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;

/**
 * What RedeemGoodsDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface RedeemGoodsDetailsView extends BaseView<Object> {

    void close();

    void onGoodsDetailsLoaded(RedeemGoodsDetailsBean bean);

    void toggleAgreement();

    void toggleDetails();

    void openGoodsDetails();

    void redeemNow();

    void onOrderPreDetailsLoaded(OrderPreDetailsBean orderPreDetails);
}
