/*
 * Backs one tag's goods list on the group-buy home screen. loadGoodsByTag adds the tag to the
 * caller's query map and returns the unsubscribed list request. toggleWishList chooses the remove
 * or add request from the item's inWishList flag and flips the flag only after that request
 * succeeds.
 */
package com.elrotia.lite.part.groupbuy.viewmodel;

import com.elrotia.lite.bean.GoodsInfo;
import com.elrotia.lite.bean.GroupBuyGoodsBean;
import com.elrotia.lite.part.groupbuy.contract.GroupBuyHomeGoodsListFragmentContract$ViewModel;
import com.elrotia.lite.part.groupbuy.model.GroupBuyHomeGoodsListFragmentModel;
import com.elrotia.lite.widget.mvvm.factory.CreateModel;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.ResponseObserver;

@CreateModel(GroupBuyHomeGoodsListFragmentModel.class)
public class GroupBuyHomeGoodListFragmentViewModel extends GroupBuyHomeGoodsListFragmentContract$ViewModel {
    public Observable loadGoodsByTag(Map<String, Object> params, long tagId, int type) {
        // Writes into the caller's map, so a reused map keeps the latest tag under "groupTagId";
        // the type argument is not used.
        params.put("groupTagId",tagId);
        return model.getTagGoodsList(params);
    }

    public void toggleWishList(int position, GroupBuyGoodsBean goods) {
        Observable<GoodsInfo> observable;
        // A true flag means the item is already wish-listed, so the remove request, getGoodsInfo,
        // is chosen.
        if (goods.inWishList) {
            observable = model.getGoodsInfo(goods.listingId);
        } else {
            observable = model.getGoodsInfoForCart(goods.listingId);
        }
        observable.subscribe(new ResponseObserver<GoodsInfo>(false, this) {
            @Override
            public void _onNext(GoodsInfo info) {
                // The flag is flipped only on success, so a failed request leaves the item and its
                // list position unchanged.
                goods.inWishList = !goods.inWishList;
                view.onWishListChanged(position, goods);
            }
        });
    }
}
