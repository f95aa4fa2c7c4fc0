/*
 * Issues the cart screen's requests: loading the cart, updating, selecting and removing items,
 * item promotions, a recommendation list and a checkout preview. Most methods compose
 * RxSchedulers.applySchedulers; getCartInfo and getCartSummary return the raw Observable instead,
 * leaving threading and the result type to the caller. All calls go through the
 * RetrofitJsonManager singleton's API service.
 */
package com.elrotia.lite.part.main.model;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PromotionBean;
import com.elrotia.lite.bean.ShoppingCartBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.manager.retrofit.RetrofitJsonManager;
import com.elrotia.lite.part.main.contract.ShoppingCartFragmentContract$Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.JsonUtils;
import io.reactivex.Observable;
import unnamed.RxSchedulers;

public class ShoppingCartFragmentModel extends ShoppingCartFragmentContract$Model {
    @Override
    public Observable<ShoppingCartBean> getShoppingCart(long goodsId) {
        // Calls removeCartItem for goodsId, so subscribing removes that item; the emitted value is
        // a ShoppingCartBean.
        return RetrofitJsonManager.getInstance().apiService.removeCartItem(goodsId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable getCartInfo(Map<String, Object> stringObjectMap) {
        return RetrofitJsonManager.getInstance().apiService.getShoppingCartInfo(stringObjectMap);
    }

    @Override
    public Observable<PromotionBean> getPromotion(long goodsId) {
        return RetrofitJsonManager.getInstance().apiService.getCartItemPromotions(goodsId)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public @NotNull
    Observable getCartSummary(@NotNull Map<String, Object> params) {
        // Recommendation list 5 with the caller's params, not the list 1 the home screen uses.
        return RetrofitJsonManager.getInstance().apiService.getRecommendedGoodsList(5, params);
    }

    @Override
    public Observable<OrderPreDetailsBean> getOrderPreview(@NotNull List<ShoppingGoodsNetBean> goods, int goodsOrCart) {
        // JsonUtils turns the goods list into one JSON string, which is the only value sent to
        // getCartCheckOut.
        return RetrofitJsonManager.getInstance().apiService.getCartCheckOut(JsonUtils.toJSON(goods)).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShoppingCartBean> getCart() {
        // An empty map fetches the cart with no query values.
        return RetrofitJsonManager.getInstance().apiService.getCart(new HashMap<>())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShoppingCartBean> updateCartItem(long goodsId, Map<String, Object> params) {
        return RetrofitJsonManager.getInstance().apiService.updateCartItem(goodsId, params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ShoppingCartBean> setCartItemSelected(long goodsId, boolean checked, int sellerId) {
        // The service takes goodsId, sellerId, then checked, an order different from this
        // method's.
        return RetrofitJsonManager.getInstance().apiService.updateCartItemSelection(goodsId, sellerId, checked)
                .compose(RxSchedulers.applySchedulers());
    }
}
