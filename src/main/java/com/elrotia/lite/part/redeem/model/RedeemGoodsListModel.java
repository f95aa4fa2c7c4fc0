package com.elrotia.lite.part.redeem.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.redeem.contract.RedeemGoodsListContract$Model;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Unlike the details model, the map goes straight to the service and no RxSchedulers.applySchedulers() step is
 * added.
 */
public class RedeemGoodsListModel extends RedeemGoodsListContract$Model {

    @Override
    public Observable getRedeemGoodsList(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getRedeemSkus(map);
    }
}
