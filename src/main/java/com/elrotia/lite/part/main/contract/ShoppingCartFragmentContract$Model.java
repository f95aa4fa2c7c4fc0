/*
 * Model contract for the shopping cart. It has Observable getters for the cart, a cart by id, cart
 * info, cart summary, promotions and order preview, plus two calls that update one cart item.
 */
package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PromotionBean;
import com.elrotia.lite.bean.ShoppingCartBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseModel;
import io.reactivex.Observable;

public abstract class ShoppingCartFragmentContract$Model extends BaseModel {
    public abstract Observable<ShoppingCartBean> getShoppingCart(long sId);

    public abstract Observable<ShoppingCartBean> getCart();

    /**
     * Returns a raw Observable, so the result type is unchecked.
     */
    public abstract Observable getCartInfo(Map<String, Object> params);


    /**
     * Both the map and the returned Observable are marked not null, and the result type is raw
     * like getCartInfo.
     */
    @NotNull
    public abstract Observable getCartSummary(@NotNull Map<String, Object> params);

    public abstract Observable<PromotionBean> getPromotion(long id);

    /**
     * The goods list must be non-null; the int named androidCartPay is sent along with it.
     */
    public abstract Observable<OrderPreDetailsBean> getOrderPreview(@NotNull List<ShoppingGoodsNetBean> list, int androidCartPay);

    public abstract Observable<ShoppingCartBean> updateCartItem(long shoppingCartItemId, Map<String, Object> params);

    /**
     * Takes the same androidCartPay int as getOrderPreview, next to the item id and its selected
     * flag.
     */
    public abstract Observable<ShoppingCartBean> setCartItemSelected(long shoppingCartItemId, boolean selected, int androidCartPay);
}
