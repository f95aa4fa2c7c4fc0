/*
 * Implements the details data source by forwarding each call to the API service obtained from
 * RetrofitJsonManager.getInstance(), one endpoint per method. The class keeps no fields, so every
 * call goes straight to that service.
 */
package com.elrotia.lite.part.redeem.model;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.redeem.contract.RedeemGoodsDetailsContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

/**
 * Every request is chained with RxSchedulers.applySchedulers() before it is returned, so callers receive it
 * with that step already applied.
 */
public class RedeemGoodsDetailsModel extends RedeemGoodsDetailsContract$Model {
    @Override
    public Observable<OrderPreDetailsBean> getOrderPreDetails(long orderId) {
        // The order preview comes from the checkout endpoint for a redeem SKU, keyed by the order
        // id passed in.
        return RetrofitJsonManager.getInstance().apiService.checkoutRedeemSku(orderId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<RedeemGoodsDetailsBean> getRedeemGoodsDetails(long goodsId) {
        // Goods details are fetched by goods id, and the view model zips this request with the
        // balance request.
        return RetrofitJsonManager.getInstance().apiService.getRedeemSkuDetails(goodsId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<MineBalanceBean> getMineBalance() {
        // The balance comes from the rewards endpoint, and the view model only calls this for
        // logged-in users.
        return RetrofitJsonManager.getInstance().apiService.getMyRewards()
                .compose(RxSchedulers.applySchedulers());
    }
}
