package com.elrotia.lite.part.redeem.viewmodel;

import com.elrotia.lite.part.redeem.contract.RedeemGoodsListContract$ViewModel;
import com.elrotia.lite.part.redeem.model.RedeemGoodsListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import unnamed.sv2;

@CreateModel(RedeemGoodsListModel.class)
public class RedeemGoodsListViewModel extends RedeemGoodsListContract$ViewModel {
    /**
     * Nothing is subscribed here; the caller gets the model's sv2 and decides how to consume it.
     */
    public sv2 queryRedeemGoods(Map<String, Object> map) {
        return mModel.getRedeemGoodsList(map);
    }
}
