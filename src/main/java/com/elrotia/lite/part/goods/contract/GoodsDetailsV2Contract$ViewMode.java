package com.elrotia.lite.part.goods.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.ActivityGoodsDetailsV2Binding;
import unnamed.GoodsDetailsViewListener;

/**
 * Ties the goods details screen (V2), its ActivityGoodsDetailsV2Binding and the model above.
 */
public abstract class GoodsDetailsV2Contract$ViewMode extends BaseMVVMViewModel<GoodsDetailsViewListener, ActivityGoodsDetailsV2Binding, GoodsDetailsV2Contract$Model> {
}
