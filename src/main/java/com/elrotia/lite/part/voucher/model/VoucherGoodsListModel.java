/*
 * Builds the voucher goods requests on the shared RetrofitJsonManager API service: the cart
 * summary for a voucher gen or a promotion, and one page of applicable listings for either.
 */
package com.elrotia.lite.part.voucher.model;

import com.elrotia.lite.bean.ShopCartVoucherInfoBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.voucher.contract.VoucherGoodsListContract$Model;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.RxSchedulers;

/**
 * The goods pages are returned without RxSchedulers.applySchedulers(): the list layout unwraps them.
 */
public class VoucherGoodsListModel extends VoucherGoodsListContract$Model {

    @Override
    public Observable<ShopCartVoucherInfoBean> getVoucherInfo(long genId) {
        // Voucher and promotion summaries share ShopCartVoucherInfoBean, so one view callback can
        // show either.
        return RetrofitJsonManager.getInstance().apiService.getVoucherGenCart(genId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShopCartVoucherInfoBean> getPromotionInfo(long promotionId) {
        return RetrofitJsonManager.getInstance().apiService.getPromotionCart(promotionId).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable loadGoodsListForPromotion(long promotionId, Map<String, Object> map) {
        // The map goes to the API as it is, so its paging keys come from the caller.
        return RetrofitJsonManager.getInstance().apiService.getPromotionListings(promotionId, map);
    }

    @Override
    public Observable loadGoodsListForCollect(long genId, Map<String, Object> map) {
        return RetrofitJsonManager.getInstance().apiService.getVoucherGenListings(genId, map);
    }
}
