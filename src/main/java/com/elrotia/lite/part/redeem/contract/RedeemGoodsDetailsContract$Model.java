package com.elrotia.lite.part.redeem.contract;

import com.elrotia.lite.bean.MineBalanceBean;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.RedeemGoodsDetailsBean;

import unnamed.BaseModel;
import unnamed.sv2;

/**
 * Data source for the redeem details screen; each call returns an sv2 typed by its bean.
 */
public abstract class RedeemGoodsDetailsContract$Model extends BaseModel {
    public abstract sv2<OrderPreDetailsBean> getOrderPreDetails(long orderId);

    public abstract sv2<RedeemGoodsDetailsBean> getRedeemGoodsDetails(long goodsId);

    public abstract sv2<MineBalanceBean> getMineBalance();

}
