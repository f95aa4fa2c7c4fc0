package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsTopSaleContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class GoodsTopSaleModel extends GoodsTopSaleContract$Model {
    @Override
    public Observable fetchTopSaleList(Map<String, Object> params) {
        // No scheduler is set here. The raw Observable type passes through unchanged.
        return RetrofitJsonManager.getInstance().apiService.getHotSales(params);
    }
}
