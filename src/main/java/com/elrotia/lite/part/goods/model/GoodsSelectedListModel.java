/*
 * Passes the paging parameters to getSelectDealsGoodsList and returns its raw Observable without
 * composing a scheduler, so threading is left to whoever subscribes.
 */
package com.elrotia.lite.part.goods.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.goods.contract.GoodsSelectedListContract$Model;

import java.util.Map;

import io.reactivex.Observable;

public class GoodsSelectedListModel extends GoodsSelectedListContract$Model {
    @Override
    public Observable fetchSelectedList(Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.getSelectDealsGoodsList(params);
    }
}
