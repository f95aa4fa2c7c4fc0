/*
 * Loads refund details for one refund record. It passes currentTab and refunding_id to the
 * service's getRefundDetails call and composes RxSchedulers.applySchedulers(), so the presenter
 * subscribes to an Observable whose threads are already set.
 */
package com.elrotia.lite.part.order.model;

import com.elrotia.lite.bean.OrderRefundDetailsBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.order.contract.OrderRefundDetailsContract$Model;

import unnamed.RxSchedulers;
import io.reactivex.Observable;

public class OrderRefundDetailsModel extends OrderRefundDetailsContract$Model {
    @Override
    public Observable<OrderRefundDetailsBean> getRefundDetails(int currentTab, long refunding_id) {
        return RetrofitJsonManager.getInstance().apiService
                .getRefundDetails(currentTab, refunding_id)
                .compose(RxSchedulers.applySchedulers());
    }
}
