/*
 * Fetches a flash-sale session's skus and the more-discount product list by passing the caller's
 * query map straight to the API service. These Observables come back raw, without the schedulers
 * transformer the other flash-sale models apply, so the subscriber must choose the threads.
 */
package com.elrotia.lite.part.flashsales.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.flashsales.contract.FlashSalesFragmentContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class FlashSalesFragmentModel extends FlashSalesFragmentContract$Model {
    @Override
    public Observable getFlashSales(Map<String, Object> map, long id) {
       return RetrofitJsonManager.getInstance().apiService.getFsSessionSkus (id,map) ;
    }

    @Override
    public Observable getFlashSalesGoods(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getMoreDiscountProducts (map);
    }
}
