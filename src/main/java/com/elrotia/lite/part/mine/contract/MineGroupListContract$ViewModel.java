package com.elrotia.lite.part.mine.contract;

import unnamed.BaseViewModel2;
import unnamed.ListBinding;

/**
 * The view type is Object, so no view callbacks are assumed. The layout is the generic
 * ListBinding.
 */
public abstract class MineGroupListContract$ViewModel extends BaseViewModel2<Object, ListBinding, MineGroupListContract$Model> {

}
