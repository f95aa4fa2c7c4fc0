/*
 * Abstract voucher view-model with Object as view type and no members.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.VoucherBinding;

public abstract class VoucherContract$ViewModel extends BaseMVVMViewModel<Object, VoucherBinding, VoucherContract$Model> {

}
