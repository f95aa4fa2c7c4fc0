/*
 * View model for the new arrival list; its CreateModel annotation names GoodsNewArrivalListModel
 * as its model class.
 */
package com.elrotia.lite.part.goods.viewmodel;

import com.elrotia.lite.part.goods.contract.GoodsNewArrivalListContract$ViewModel;
import com.elrotia.lite.part.goods.model.GoodsNewArrivalListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

@CreateModel(GoodsNewArrivalListModel.class)
public class GoodsNewArrivalListViewModel extends GoodsNewArrivalListContract$ViewModel {
}
