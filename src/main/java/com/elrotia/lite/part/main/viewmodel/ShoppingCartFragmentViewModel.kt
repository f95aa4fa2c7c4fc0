/*
 * Turns shopping cart actions into model requests and hands the results to the attached view, cast
 * to PromotionListener. Count and check changes update the GoodsInfo in place first, then send its
 * cart id, check state and count through setCartItemSelected; the reply comes back through
 * onCartUpdated with the row positions. Placing an order depends on login state: a logged-in user
 * gets a server order preview, while a guest gets a locally built OrderPreNetBean that carries
 * referral data. The totals, store counts and promotion expiry helpers work only on the lists
 * passed in and make no request.
 */
package com.elrotia.lite.part.main.viewmodel

import android.view.View
import com.elrotia.lite.bean.GoodsInfo
import com.elrotia.lite.bean.OrderPreDetailsBean
import com.elrotia.lite.bean.OrderPreNetBean
import com.elrotia.lite.bean.PromotionBean
import com.elrotia.lite.bean.ShoppingCartBean
import com.elrotia.lite.bean.ShoppingGoodsReferBean
import com.elrotia.lite.bean.StoresBean
import com.elrotia.lite.manager.AccountManager
import com.elrotia.lite.part.main.contract.`ShoppingCartFragmentContract$ViewModel`
import com.elrotia.lite.part.main.model.ShoppingCartFragmentModel
import com.elrotia.lite.widget.mvvm.factory.CreateModel
import io.reactivex.Observable
import unnamed.PromotionListener
import unnamed.ResponseObserver
import unnamed.ShopCartBindingBase
import unnamed.DateTimeUtils

@CreateModel(ShoppingCartFragmentModel::class)
class ShoppingCartFragmentViewModel : `ShoppingCartFragmentContract$ViewModel`<ShopCartBindingBase>() {
    companion object {
        /**
         * Throws ClassCastException if the attached view does not implement PromotionListener.
         */
        fun viewOf(viewModel: ShoppingCartFragmentViewModel): PromotionListener {
            return viewModel.view as PromotionListener
        }
    }

    /**
     * The view receives the preview bean and item list exactly as they were passed in.
     */
    override fun showPreOrder(model: com.elrotia.lite.bean.OrderPreDetailsBean, shoppingGoodsNet: java.util.ArrayList<com.elrotia.lite.bean.ShoppingGoodsNetBean>) {
        val idarray = java.util.ArrayList<Any>()
        val aArray = java.util.ArrayList<Any>()
        shoppingGoodsNet.forEach { netBean ->
            idarray.add(netBean.skuId)
            aArray.add(netBean.activityId)
        }

        viewOf(this).showPreOrder(model, shoppingGoodsNet)
    }

    override fun placeOrder(orderDetailsInfo: java.util.ArrayList<GoodsInfo>) {
        // The AccountManager login flag picks the path: a server preview request, or a local
        // pre-order with no request.
        if (AccountManager.getInstance().isLogin) {
            //登录之后购物车下单
            val shoppingGoodsNet = java.util.ArrayList<com.elrotia.lite.bean.ShoppingGoodsNetBean>()
            orderDetailsInfo.forEach {
                // Logged-in items carry promotionId, and each item's cartId becomes itemId, so
                // each line in the preview request matches an existing cart row.
                val netBean = com.elrotia.lite.bean.ShoppingGoodsNetBean(it.skuId, it.count, it.activity.activityType, it.activity.activityId, it.promotionId)
                netBean.itemId = it.cartId
                shoppingGoodsNet.add(netBean)
            }
            val addCard = 1
            model!!.getOrderPreview(shoppingGoodsNet, addCard)
                    .subscribe(object : ResponseObserver<OrderPreDetailsBean>(true, this@ShoppingCartFragmentViewModel) {
                        override fun _onError(msg: String?, code: Int) {
                            super._onError(msg, code)
                        }

                        override fun _onNext(orderPreDetailsBean: OrderPreDetailsBean) {
                            // The view gets the same shoppingGoodsNet list that was sent, so it
                            // can pair the preview with the submitted items.
                            viewOf(this@ShoppingCartFragmentViewModel).onOrderPreDetails(orderPreDetailsBean, shoppingGoodsNet)
                        }
                    })
        } else {
            //非登录 之后 下单
            val preOrder = OrderPreNetBean()
            val shoppingGoodsNet = java.util.ArrayList<com.elrotia.lite.bean.ShoppingGoodsNetBean>()
            val shoppingGoodsRefer = java.util.ArrayList<com.elrotia.lite.bean.ShoppingGoodsReferBean>()
            orderDetailsInfo.forEach {
                // Guest items carry no promotionId or cart id. The referral fields go on a
                // separate ShoppingGoodsReferBean list, which lines up index by index with
                // shoppingGoodsNet because both are filled in the same loop.
                val such = com.elrotia.lite.bean.ShoppingGoodsNetBean(it.skuId, it.count, it.activity.activityType, it.activity.activityId)
                shoppingGoodsNet.add(such)

                val refer = ShoppingGoodsReferBean(it.skuId, it.count, it.activity.activityType, it.activity.activityId)
                refer.referCode = it.referCode
                refer.referSource = it.referSource
                refer.referSourceId = it.referSourceId
                refer.authorCode = it.authorCode
                shoppingGoodsRefer.add(refer)

            }
            preOrder.shoppingGoodsNetBeans = shoppingGoodsNet
            preOrder.shoppingGoodsReferBeans = shoppingGoodsRefer
            preOrder.source = 5
            val idarray = java.util.ArrayList<Any>()
            val aArray = java.util.ArrayList<Any>()
            shoppingGoodsNet.forEach { netBean ->
                idarray.add(netBean.skuId)
                aArray.add(netBean.activityId)
            }
            // The guest path stops here, and the view gets the local preOrder without any network
            // call.
            viewOf(this).showLocalPreOrder(preOrder)
        }
    }

    /**
     * Returns the model's Observable without subscribing, so nothing is fetched until the caller
     * subscribes.
     */
    override fun fetchGoodsInfoList(params: MutableMap<String, Any>): Observable<*> {
        return model!!.getCartInfo(params)
    }

    /**
     * Returns true at the first item whose activityType is 1. An empty list returns false.
     */
    override fun hasPromotionActivity(items: java.util.ArrayList<GoodsInfo>): Boolean {
        items.forEach {
            if (it.activity.activityType == 1)
                return true

        }
        return false
    }

    override fun updateGoodsInfo(params: Map<String, Any>, cartId: Long) {
        model!!.updateCartItem(cartId, params)
                .subscribe(object : ResponseObserver<ShoppingCartBean>(false, this@ShoppingCartFragmentViewModel) {
                    override fun _onNext(info: ShoppingCartBean) {
                        // This update has no row context, so it is reported with positions 0 and
                        // 0.
                        viewOf(this@ShoppingCartFragmentViewModel).onCartUpdated(0, 0, info)
                    }
                })
    }

    /**
     *  示例 结算的金额
     */
    override fun sumCheckedPrice(data: StoresBean): Int {
        // Only type 0 stores are totalled, and every other type gives 0. For example, checked
        // items priced 1500 with count 2 and 300 with count 1 sum to 3300, and unchecked items add
        // nothing.
        if (data.type != 0) return 0
        var money = 0
        data.items.forEach {
            if (it.isChecked) money += it.salePrice * it.count
        }
        return money
    }

    override fun countTypeOneStores(listData: List<StoresBean>): Int {
        // Counts the stores whose type is 1. An empty list gives 0.
        return listData.count {
            it.type == 1
        }
    }

    override fun containsTypeTwoStore(listData: List<StoresBean>): Boolean {
        // True if any store has type 2. An empty list gives false.
        return listData.any {
            it.type == 2
        }
    }

    override fun increaseCount(groupPosition: Int, childPosition: Int, itemData: GoodsInfo) {
        // The item is changed in place before the request, so the request sends the new value:
        // count 3 becomes 4, and 4 is sent with the cart id and check state.
        itemData.count = itemData.count + 1
        model!!.setCartItemSelected(itemData.cartId, itemData.isChecked, itemData.count)
                .subscribe(object : ResponseObserver<ShoppingCartBean>(false, this@ShoppingCartFragmentViewModel) {
                    override fun _onNext(info: ShoppingCartBean) {
                        viewOf(this@ShoppingCartFragmentViewModel).onCartUpdated(groupPosition, childPosition, info)

                    }
                })
    }

    override fun decreaseCount(groupPosition: Int, childPosition: Int, itemData: GoodsInfo) {
        // The same in-place change in the other direction: count 3 becomes 2, and 2 is sent.
        itemData.count = itemData.count - 1
        model!!.setCartItemSelected(itemData.cartId, itemData.isChecked, itemData.count)
                .subscribe(object : ResponseObserver<ShoppingCartBean>(false, this@ShoppingCartFragmentViewModel) {
                    override fun _onNext(info: ShoppingCartBean) {
                        viewOf(this@ShoppingCartFragmentViewModel).onCartUpdated(groupPosition, childPosition, info)
                    }
                })
    }


    override fun updateCheckState(groupPosition: Int, childPosition: Int, itemData: GoodsInfo) {
        // Sends the item's current isChecked and count unchanged, so the caller must toggle
        // isChecked before calling.
        model!!.setCartItemSelected(itemData.cartId, itemData.isChecked, itemData.count)
                .subscribe(object : ResponseObserver<ShoppingCartBean>(false, this@ShoppingCartFragmentViewModel) {
                    override fun _onNext(info: ShoppingCartBean) {
                        viewOf(this@ShoppingCartFragmentViewModel).onCartUpdated(groupPosition, childPosition, info)

                    }
                })
    }

    override fun refreshCartItem(
            groupPosition: Int,
            itemData: GoodsInfo) {
        // Fetches one cart entry by cartId and passes the original itemData to the view along with
        // the reply, so the view can match the reply to that row.
        model!!.getShoppingCart(itemData.cartId).subscribe(object : ResponseObserver<ShoppingCartBean>(false, this@ShoppingCartFragmentViewModel) {
            override fun _onNext(info: ShoppingCartBean) {
                viewOf(this@ShoppingCartFragmentViewModel).onCartItemRefreshed(groupPosition, groupPosition, info, itemData)
            }
        })
    }

    override fun refreshActivityExpired(listData: List<StoresBean>) {
        listData.forEach { store ->
            store.items.forEach {
                // Only items with activityType 1 are checked, and the safe call skips items with
                // no activity. An item counts as expired when its end time minus now is 0 or less,
                // so an end time equal to the current millisecond already counts as expired.
                if (it.activity?.activityType == 1) {
                    it.activity.activityExpired =
                            (DateTimeUtils.toMillis(it.activity.endTime) - DateTimeUtils.currentMillis()) <= 0
                }
            }
        }
    }

    override fun loadPromotion(cartId: Long, itemData: GoodsInfo, showView: View) {
        model!!.getPromotion(cartId)
                .subscribe(object : ResponseObserver<PromotionBean>(true, this@ShoppingCartFragmentViewModel) {
                    override fun _onNext(info: PromotionBean) {
                        // The promotions are stored on the item before the view is called, so
                        // later reads of itemData see the loaded list.
                        itemData.promotionList = info.promotions
                        viewOf(this@ShoppingCartFragmentViewModel).showPromotions(itemData.promotionId, info, itemData, showView)
                    }


                })
    }

    override fun loadCart() {
        model!!.getCart()

                .subscribe(object : ResponseObserver<ShoppingCartBean>(true, this@ShoppingCartFragmentViewModel) {
                    override fun _onNext(info: ShoppingCartBean) {
                        // A full cart reload has no row context, so it is reported with positions
                        // 0 and 0.
                        viewOf(this@ShoppingCartFragmentViewModel).onCartUpdated(0, 0, info)
                    }
                })
    }

    override fun fetchRecommendGoods(params: Map<String, Any>): Observable<Any> {
        // Returns the model's stream unsubscribed, so the caller decides when the summary request
        // runs.
        return model!!.getCartSummary(params)
    }

}
