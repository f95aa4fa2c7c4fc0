package unnamed;

import com.elrotia.lite.bean.StoreDetailsBean;
import com.elrotia.lite.bean.StoreFollowNetBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;

/**
 * What StoreDetailsActivity does for its view model and for the click handlers of its layout.
 */
public interface StoreDetailsView extends BaseView<Object> {

    void close();

    void onStoreDetailsLoaded(StoreDetailsBean storeDetailsBean);

    void onVoucherClick(int position, VoucherCouponHallListBean itemInfo);

    void onVoucherReceived(int position, VoucherCouponHallListBean itemInfo, VoucherMineListBean voucherBean2);

    void onFollowClick();

    void onError(String s, int code);

    void onFollowChanged(StoreFollowNetBean bean);

    void onSearchClick();
}
