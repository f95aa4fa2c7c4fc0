package com.elrotia.lite.part.goods.contract;

import unnamed.BaseViewModel2;
import unnamed.ListActivityBinding;

/**
 * Ties the top sales list screen, its ListActivityBinding and the top sales model.
 */
public abstract class GoodsTopSaleContract$ViewModel extends BaseViewModel2<Object, ListActivityBinding, GoodsTopSaleContract$Model> {
}
