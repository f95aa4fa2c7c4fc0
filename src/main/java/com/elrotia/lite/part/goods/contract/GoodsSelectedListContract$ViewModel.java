package com.elrotia.lite.part.goods.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ListActivityBinding;

/**
 * Ties the today's deals list screen, its ListActivityBinding and the today's deals model.
 */
public abstract class GoodsSelectedListContract$ViewModel extends BaseMVVMViewModel<Object, ListActivityBinding, GoodsSelectedListContract$Model> {
}
