package com.elrotia.lite.part.flashsales.contract;

import unnamed.BaseViewModel2;
import unnamed.GoodsDetailsBinding;
import unnamed.GoodsDetailsPresenter;

/**
 * Ties the goods details presenter and binding to the flash sale details model.
 */
public abstract class FlashSalesDetailsContract$ViewModel extends BaseViewModel2<GoodsDetailsPresenter, GoodsDetailsBinding, FlashSalesDetailsContract$Model> {
}
