package com.elrotia.lite.part.main.contract;

import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.PromotionBean;
import com.elrotia.lite.bean.ShoppingCartBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseModel;
import unnamed.Observable2;

/**
 * Cart data and cart edits; several calls also take the androidCartPay flag.
 */
public abstract class ShoppingCartFragmentContract$Model extends BaseModel {
    public abstract Observable2<ShoppingCartBean> getShoppingCart(long sId);

    public abstract Observable2<ShoppingCartBean> getCart();

    /**
     * Returns a raw Observable2, so the result type is unchecked.
     */
    public abstract Observable2 getCartInfo(Map<String, Object> params);


    /**
     * Neither params nor the result may be null.
     */
    @NotNull
    public abstract Observable2 getCartSummary(@NotNull Map<String, Object> params);

    public abstract Observable2<PromotionBean> getPromotion(long id);

    /**
     * list must not be null.
     */
    public abstract Observable2<OrderPreDetailsBean> getOrderPreview(@NotNull List<ShoppingGoodsNetBean> list, int androidCartPay);

    public abstract Observable2<ShoppingCartBean> updateCartItem(long shoppingCartItemId, Map<String, Object> params);

    public abstract Observable2<ShoppingCartBean> setCartItemSelected(long shoppingCartItemId, boolean selected, int androidCartPay);
}
