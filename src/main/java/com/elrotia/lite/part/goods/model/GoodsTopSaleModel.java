package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsTopSaleContract$Model;

import java.util.Map;

import unnamed.Observable2;

public class GoodsTopSaleModel extends GoodsTopSaleContract$Model {
    @Override
    public Observable2 fetchTopSaleList(Map<String, Object> params) {
        // No scheduler is set here. The raw Observable2 type passes through unchanged.
        return RetrofitJsonManager.getInstance().apiService.getTopSaleGoodsList(params);
    }
}
