package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.VoucherBinding;

/**
 * The view type is Object, so no view callbacks are assumed.
 */
public abstract class VoucherContract$ViewModel extends BaseViewModel2<Object, VoucherBinding, VoucherContract$Model> {

}
