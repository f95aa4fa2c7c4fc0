package com.elrotia.lite.part.redeem.model;

import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.redeem.contract.RedeemGoodsListContract$Model;

import java.util.Map;

import unnamed.sv2;

/**
 * Unlike the details model, the map goes straight to the service and no RxSchedulers.io() step is
 * added.
 */
public class RedeemGoodsListModel extends RedeemGoodsListContract$Model {

    @Override
    public sv2 getRedeemGoodsList(Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getRedeemGoodsList(map);
    }
}
