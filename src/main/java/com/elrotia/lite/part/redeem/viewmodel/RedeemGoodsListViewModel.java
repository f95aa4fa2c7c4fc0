package com.elrotia.lite.part.redeem.viewmodel;

import com.elrotia.lite.part.redeem.contract.RedeemGoodsListContract$ViewModel;
import com.elrotia.lite.part.redeem.model.RedeemGoodsListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;

@CreateModel(RedeemGoodsListModel.class)
public class RedeemGoodsListViewModel extends RedeemGoodsListContract$ViewModel {
    /**
     * Nothing is subscribed here; the caller gets the model's Observable and decides how to consume it.
     */
    public Observable queryRedeemGoods(Map<String, Object> map) {
        return model.getRedeemGoodsList(map);
    }
}
