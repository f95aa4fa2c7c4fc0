package com.elrotia.lite.part.goods.contract;

import unnamed.BaseMVVMViewModel;
import unnamed.GoodsDetailsBinding3;
import unnamed.GoodsDetailsViewListener;

/**
 * Ties the goods details screen (V2), its GoodsDetailsBinding3 and the model above.
 */
public abstract class GoodsDetailsV2Contract$ViewMode extends BaseMVVMViewModel<GoodsDetailsViewListener, GoodsDetailsBinding3, GoodsDetailsV2Contract$Model> {
}
