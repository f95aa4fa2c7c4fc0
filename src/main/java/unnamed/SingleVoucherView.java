package unnamed;

import com.elrotia.lite.bean.VoucherCouponHallBean;
import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;

/**
 * What SingleVoucherActivity does for its view model: the vouchers it was given and the claim of one.
 */
public interface SingleVoucherView extends BaseView<Object> {

    void showCouponHall(VoucherCouponHallBean response);

    void onError(String message, int code);

    void showMineVouchers(VoucherMineListBean mineListBean, int position, VoucherCouponHallListBean bean);

    void onClaimError(String message, int code);
}
