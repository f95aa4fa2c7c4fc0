/*
 * Adds one voucher-selection callback on top of the CouponActionHandler contract it extends,
 * keeping its type parameter E.
 */
package unnamed;

import com.elrotia.lite.bean.VoucherCouponHallListBean;
import com.elrotia.lite.bean.VoucherMineListBean;

public interface VoucherCouponCallback<E> extends CouponActionHandler<E> {
    /**
     * Passes both a mine-list bean and a hall-list bean, with an int position alongside.
     */
    void onVoucherSelected(VoucherMineListBean data, int position, VoucherCouponHallListBean dataEnd);
}
