package com.elrotia.lite.part.main.model;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PromotionBean;
import com.elrotia.lite.bean.ShoppingCartBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.ShoppingCartFragmentContract$Model;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonUtils;
import unnamed.Observable2;
import unnamed.RxSchedulers;

/**
 * Model for the cart; some calls set the io scheduler and some leave the thread to the caller.
 */
public class ShoppingCartFragmentModel extends ShoppingCartFragmentContract$Model {
    @Override
    public Observable2<ShoppingCartBean> getCartDetail(long goodsId) {
        return RetrofitJsonManager.getInstance().apiService.getCartDetail(goodsId)
                .subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2 getCartList(Map<String, Object> stringObjectMap) {
        // Raw type and no subscribeOn, so the caller chooses the thread and parses the result.
        return RetrofitJsonManager.getInstance().apiService.getCartList(stringObjectMap);
    }

    @Override
    public Observable2<PromotionBean> getPromotion(long goodsId) {
        return RetrofitJsonManager.getInstance().apiService.getPromotion(goodsId)
                .subscribeOn(RxSchedulers.io());
    }

    @Override
    public @NotNull
    Observable2 getRecommendedCartGoods(@NotNull Map<String, Object> params) {
        // Uses getRecommendGoods with 5, while the home page new-arrivals call passes 1; the
        // caller's params are passed on unchanged.
        return RetrofitJsonManager.getInstance().apiService.getRecommendGoods(5, params);
    }

    @Override
    public Observable2<OrderPreDetailsBean> getOrderPreDetails(@NotNull List<ShoppingGoodsNetBean> goods, int goodsOrCart) {
        // The goods list is sent as a single JSON string, and goodsOrCart is not part of the
        // request.
        return RetrofitJsonManager.getInstance().apiService.getOrderPreDetails(JsonUtils.toJSON(goods)).subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2<ShoppingCartBean> getCart() {
        return RetrofitJsonManager.getInstance().apiService.getCart()
                .subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2<ShoppingCartBean> updateCart(long goodsId, Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.updateCart(goodsId, params)
                .subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable2<ShoppingCartBean> setCartItemChecked(long goodsId, boolean checked, int sellerId) {
        // The API takes sellerId before checked, which is a different order from this method's
        // parameters.
        return RetrofitJsonManager.getInstance().apiService.setCartItemChecked(goodsId, sellerId, checked)
                .subscribeOn(RxSchedulers.io());
    }
}
