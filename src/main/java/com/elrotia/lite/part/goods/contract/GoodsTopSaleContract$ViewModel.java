package com.elrotia.lite.part.goods.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ListActivityBinding;

/**
 * Ties the top sales list screen, its ListActivityBinding and the top sales model.
 */
public abstract class GoodsTopSaleContract$ViewModel extends BaseMVVMViewModel<Object, ListActivityBinding, GoodsTopSaleContract$Model> {
}
