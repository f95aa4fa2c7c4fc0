package com.elrotia.lite.part.redeem.model;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.redeem.contract.RedeemGoodsDetailsContract$Model;

import unnamed.RxSchedulers;
import unnamed.sv2;

/**
 * Every request is chained with RxSchedulers.io() before it is returned, so callers receive it
 * with that step already applied.
 */
public class RedeemGoodsDetailsModel extends RedeemGoodsDetailsContract$Model {
    @Override
    public sv2<OrderPreDetailsBean> getOrderPreDetails(long orderId) {
        return RetrofitJsonManager.getInstance().apiService.getOrderPreDetails(orderId)
                .h(RxSchedulers.io());
    }

    @Override
    public sv2<RedeemGoodsDetailsBean> getRedeemGoodsDetails(long goodsId) {
        return RetrofitJsonManager.getInstance().apiService.getRedeemGoodsDetails(goodsId)
                .h(RxSchedulers.io());
    }

    @Override
    public sv2<MineBalanceBean> getMineBalance() {
        return RetrofitJsonManager.getInstance().apiService.getMineBalance()
                .h(RxSchedulers.io());
    }
}
