/*
 * Abstract voucher-list view-model with Object as view type, VoucherListBinding, and no methods.
 */
package com.elrotia.lite.part.mine.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.VoucherListBinding;

public abstract class VoucherFragmentContract$ViewModel extends BaseMVVMViewModel<Object, VoucherListBinding, VoucherFragmentContract$Model> {

}
