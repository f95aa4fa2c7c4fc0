package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsSelectedListContract$Model;

import java.util.Map;

import unnamed.Observable2;

public class GoodsSelectedListModel extends GoodsSelectedListContract$Model {
    @Override
    public Observable2 fetchSelectedList(Map<String, Object> params) {
        // Returned as the service gives it, with no scheduler set in this method.
        return RetrofitJsonManager.getInstance().apiService.getSelectedGoodsList(params);
    }
}
