package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.VoucherListBinding;

/**
 * The view type is Object, so no view callbacks are assumed.
 */
public abstract class VoucherFragmentContract$ViewModel extends BaseViewModel2<Object, VoucherListBinding, VoucherFragmentContract$Model> {

}
