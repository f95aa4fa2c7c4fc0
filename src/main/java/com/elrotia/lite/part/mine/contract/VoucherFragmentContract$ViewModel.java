package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.ListBinding;

/**
 * The view type is Object, so no view callbacks are assumed.
 */
public abstract class VoucherFragmentContract$ViewModel extends BaseViewModel2<Object, ListBinding, VoucherFragmentContract$Model> {

}
