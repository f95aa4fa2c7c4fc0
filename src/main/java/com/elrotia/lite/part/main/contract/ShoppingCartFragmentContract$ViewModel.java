/*
 * Contract for the shopping cart ViewModel, tied to a PromotionListener view and the cart model,
 * with the binding type chosen by subclasses. It covers order preview and placement, goods and
 * recommendation fetches returned as Observables, per-item count, check and refresh operations
 * addressed by position, promotion loading and helpers over store lists.
 */
package com.elrotia.lite.part.main.contract;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.OrderPreDetailsBean;
import com.elrotia.lite.bean.ShoppingGoodsNetBean;
import com.elrotia.lite.bean.StoresBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import unnamed.BaseMVVMViewModel;
import unnamed.PromotionListener;

public abstract class ShoppingCartFragmentContract$ViewModel<D extends ViewDataBinding> extends BaseMVVMViewModel<PromotionListener, D, ShoppingCartFragmentContract$Model> {
    /**
     * Receives a preview bean together with the goods list it was built from.
     */
    public abstract void showPreOrder(OrderPreDetailsBean model, ArrayList<ShoppingGoodsNetBean> shoppingGoodsNet);

    public abstract void placeOrder(ArrayList<GoodsInfo> orderDetailsInfo);

    /**
     * Returns a wildcard Observable, while fetchRecommendGoods fixes its element type to Object.
     */
    public abstract Observable<?> fetchGoodsInfoList(Map<String, Object> params);

    public abstract boolean hasPromotionActivity(ArrayList<GoodsInfo> items);

    public abstract void updateGoodsInfo(Map<String, Object> params, long cartId);

    /**
     * Works on one StoresBean and returns an int; the two helpers below take the whole store list.
     */
    public abstract int sumCheckedPrice(StoresBean data);

    public abstract int countTypeOneStores(List<StoresBean> listData);

    public abstract boolean containsTypeTwoStore(List<StoresBean> listData);

    /**
     * groupPosition and childPosition give the item's place in a two-level list. The increase,
     * decrease and check operations take both, while refreshCartItem takes only the group
     * position.
     */
    public abstract void increaseCount(int groupPosition, int childPosition, GoodsInfo itemData);

    public abstract void decreaseCount(int groupPosition, int childPosition, GoodsInfo itemData);

    public abstract void updateCheckState(int groupPosition, int childPosition, GoodsInfo itemData);

    public abstract void refreshCartItem(int groupPosition, GoodsInfo itemData);

    public abstract void refreshActivityExpired(List<StoresBean> listData);

    /**
     * Takes the View the promotion is shown against, together with the cart id and item.
     */
    public abstract void loadPromotion(long cartId, GoodsInfo itemData, View showView);

    public abstract void loadCart();

    public abstract Observable<Object> fetchRecommendGoods(Map<String, Object> params);
}
