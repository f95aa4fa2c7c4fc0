package com.elrotia.lite.part.mine.viewModel;

import com.elrotia.lite.part.mine.contract.VoucherContract$ViewModel;

/**
 * The voucher centre loads nothing itself: its two tabs do. No model.
 */
public class VoucherViewModel extends VoucherContract$ViewModel {
}
