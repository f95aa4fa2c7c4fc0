package unnamed;

import com.elrotia.lite.bean.VoucherMineListBean;

/**
 * Posted when a voucher was collected.
 */
public class VoucherEarnedEvent {
    public VoucherMineListBean voucher;

    public VoucherEarnedEvent(VoucherMineListBean voucher) {
        this.voucher = voucher;
    }
}
