/*
 * Gives the voucher goods list screen its voucher data and list requests. The two load methods
 * fetch voucher info by voucher id or by promotion id and both pass it to the same view setter.
 * The two create methods return model observables without subscribing to them.
 */
package com.elrotia.lite.part.voucher.viewmodel;

import com.elrotia.lite.bean.ShopCartVoucherInfoBean;
import com.elrotia.lite.part.voucher.contract.VoucherGoodsListContract$ViewModel;
import com.elrotia.lite.part.voucher.model.VoucherGoodsListModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(VoucherGoodsListModel.class)
public class VoucherGoodsListViewModel extends VoucherGoodsListContract$ViewModel {
    @Override
    public void loadVoucherInfo(long voucherId) {
        model.getVoucherInfo(voucherId).subscribe(new ResponseObserver<ShopCartVoucherInfoBean>(false, this) {
            @Override
            public void _onNext(ShopCartVoucherInfoBean bean) {
                view.setVoucherInfo(bean);
            }
        });
    }

    @Override
    public Observable createGoodsRequest(long voucherId, Map<String, Object> map) {
        // Not subscribed here, so the caller decides when the request runs and how its result is
        // handled.
        return model.loadGoodsListForPromotion(voucherId, map);
    }
    @Override
    public Observable createListRequest(long voucherId, Map<String, Object> map) {
        return model.loadGoodsListForCollect(voucherId, map);
    }

    @Override
    public void loadVoucherDetail(long promoId) {
        // This uses the promotion endpoint but feeds the same setVoucherInfo as loadVoucherInfo,
        // so the view cannot tell which path produced the bean.
        model.getPromotionInfo(promoId).subscribe(new ResponseObserver<ShopCartVoucherInfoBean>(false, this) {
            @Override
            public void _onNext(ShopCartVoucherInfoBean bean) {
                view.setVoucherInfo(bean);
            }
        });
    }
}
