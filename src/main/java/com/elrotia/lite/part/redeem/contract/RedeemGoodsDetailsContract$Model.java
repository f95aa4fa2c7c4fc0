package com.elrotia.lite.part.redeem.contract;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;

import unnamed.BaseModel;
import io.reactivex.Observable;

/**
 * Data source for the redeem details screen; each call returns an Observable typed by its bean.
 */
public abstract class RedeemGoodsDetailsContract$Model extends BaseModel {
    public abstract Observable<OrderPreDetailsBean> getOrderPreDetails(long orderId);

    public abstract Observable<RedeemGoodsDetailsBean> getRedeemGoodsDetails(long goodsId);

    public abstract Observable<MineBalanceBean> getMineBalance();

}
