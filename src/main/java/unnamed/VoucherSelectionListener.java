package unnamed;

import java.util.List;

/**
 * The vouchers picked in VoucherDialogFragment.
 */
public interface VoucherSelectionListener {

    void onSelected(List<Long> selectIds, int selectVoucherCount);
}
