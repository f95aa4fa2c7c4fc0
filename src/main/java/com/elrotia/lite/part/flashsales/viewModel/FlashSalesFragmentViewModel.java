/*
 * Sits between the flash-sale fragment and the model named in @CreateModel and returns that
 * model's raw Observables unchanged. Subscription, threading and error handling are all left to
 * the caller.
 */
package com.elrotia.lite.part.flashsales.viewModel;

import com.elrotia.lite.part.flashsales.contract.FlashSalesFragmentContract$ViewModel;
import com.elrotia.lite.part.flashsales.model.FlashSalesFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;

@CreateModel(FlashSalesFragmentModel.class)
public class FlashSalesFragmentViewModel extends FlashSalesFragmentContract$ViewModel {
    public Observable loadFlashSalesPage(Map<String,Object> map,long id) {
        return  model.getFlashSales (map,id);
    }

    public Observable loadFlashSalesList(Map<String, Object> map) {
        return model.getFlashSalesGoods (map);
    }
}
