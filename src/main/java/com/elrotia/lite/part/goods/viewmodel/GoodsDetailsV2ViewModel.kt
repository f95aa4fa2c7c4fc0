/*
 * Drives the goods details page: each public method makes one model request and passes the result
 * to a matching view callback. Cart count, address and delivery requests run only for a logged-in
 * account; otherwise they do nothing and the view keeps its previous state. checkSkuSelected gates
 * purchase actions by checking that every spec row has a value and that a sku was resolved.
 * loadOrderPreview needs chooseSkuBean to be set, which holds whenever checkSkuSelected has just
 * returned false for the same data.
 */
package com.elrotia.lite.part.goods.viewmodel

import android.text.TextUtils
import com.elrotia.lite.R
import com.elrotia.lite.bean.CountInfo
import com.elrotia.lite.bean.GoodsDetailsInfo
import com.elrotia.lite.bean.OrderPreDetailsBean
import com.elrotia.lite.bean.ShoppingAddCartInfo
import com.elrotia.lite.bean.ShoppingAddressInfo
import com.elrotia.lite.bean.ShoppingGoodsNetBean
import com.elrotia.lite.bean.ShoppingGoodsReferBean
import com.elrotia.lite.bean.SkuInfoConfig
import com.elrotia.lite.manager.AccountManager
import com.elrotia.lite.part.goods.contract.`GoodsDetailsV2Contract$ViewMode`
import com.elrotia.lite.part.goods.model.GoodsDetailsV2Model
import com.elrotia.lite.widget.mvvm.factory.CreateModel
import unnamed.ReferEntity
import unnamed.AppLogger
import unnamed.ResourceUtils
import unnamed.ResponseObserver
import com.elrotia.widgets.ToastUtil

@CreateModel(GoodsDetailsV2Model::class)
class GoodsDetailsV2ViewModel : `GoodsDetailsV2Contract$ViewMode`() {


    /**
     * The refresh flag plays no part in the request; it is passed to onCountChanged together with
     * the count.
     */
    fun loadCartCount(refresh: Boolean) {
        if (AccountManager.getInstance().isLogin)
            model.getCountInfo().subscribe(object : ResponseObserver<CountInfo>(false, true, false, this@GoodsDetailsV2ViewModel) {
                // Errors are left to the base observer, and the view is not notified.
                override fun _onError(msg: String?, errorCode: Int) {
                    super._onError(msg, errorCode)
                }

                override fun _onNext(t: CountInfo) {
                    view.onCountChanged(t, refresh)
                }

            })
    }


    fun loadAddress() {
        if (AccountManager.getInstance().isLogin)
            model.getAddress().subscribe(object : ResponseObserver<ShoppingAddressInfo>(false, this@GoodsDetailsV2ViewModel) {
                // The address may arrive as null and is passed to the view as is.
                override fun _onNext(info: ShoppingAddressInfo?) {
                    view.onAddressChanged(info)
                }

            })
    }

    /**
     * Shows loading before the request. Success hands the details to onGoodsDetailsLoaded, and
     * failure hands the message and code to onLoadError; these are the two ways the load ends.
     */
    fun loadGoodsDetails(listingId: Long, skuId: Long) {
        view.showLoading("")
        model.getGoodsDetails(listingId, skuId)
                .subscribe(object : ResponseObserver<GoodsDetailsInfo>(false, false, false, this@GoodsDetailsV2ViewModel) {
                    override fun _onError(msg: String?, errorCode: Int) {
                        super._onError(msg, errorCode)
                        view.onLoadError(msg, errorCode)
                    }

                    override fun _onNext(t: GoodsDetailsInfo) {
                        view.onGoodsDetailsLoaded(t)
                    }

                })
    }

    /**
     * Requests delivery details for the chosen sku, address and quantity; a null result is passed
     * to onDeliveryChanged unchanged.
     */
    fun loadDeliveryInfo(skuId: Long, addressId: Long, buyCount: Int) {
        if (AccountManager.getInstance().isLogin)
            model.getGoodsDetailsByType(skuId, addressId, buyCount).subscribe(object : ResponseObserver<GoodsDetailsInfo>(false, this@GoodsDetailsV2ViewModel) {
                override fun _onNext(info: GoodsDetailsInfo?) {
                    view.onDeliveryChanged(info)
                }

            })
    }

    /**
     * Returns true when the purchase cannot go ahead: some spec row still has no value, or no sku
     * was resolved into chooseSkuBean. Only the first empty row is reported: with three rows where
     * row 1 is empty, the toast names data.specs[1].name and the loop stops. Rows are matched to
     * data.specs by index, so specs needs an entry for each adapter row. With null or empty specs,
     * no toast is shown.
     */
    fun checkSkuSelected(skuInfoConfig: SkuInfoConfig, data: GoodsDetailsInfo): Boolean {
        var skuComplete = true
        for ((index, skuAdapterItem) in skuInfoConfig.skuAdapterList.withIndex()) {
            if (skuAdapterItem.getSelectedValue() == null) {
                skuComplete = false
                if (data.specs != null && data.specs.size != 0) { //提示部分属性未选择提示语
                    val bean = data.specs[index].name
                    ToastUtil.toast(ResourceUtils.getString(R.string.p_select_all) + ResourceUtils.getString(R.string.p_goods_pro) + bean)
                }
                break
            }
        }
        // Once every row is filled, the result depends only on whether chooseSkuBean was resolved.
        if (!skuComplete) return true
        return data.chooseSkuBean == null
    }

    /**
     * Only the request map is sent. On success the same map is handed back with the cart response,
     * and errors go to onPageMessage.
     */
    fun addToCart(skuInfoConfig: SkuInfoConfig, data: GoodsDetailsInfo, map: HashMap<String, Any>) {

        model.addToCart(map).subscribe(object : ResponseObserver<ShoppingAddCartInfo>(true, this@GoodsDetailsV2ViewModel) {
            override fun _onError(msg: String?, errorCode: Int) {
                super._onError(msg, errorCode)
                view.onPageMessage(msg, errorCode)
            }

            override fun _onNext(t: ShoppingAddCartInfo) {
                view.onAddCartSuccess(t, map)
            }

        })
    }

    fun loadOrderPreview(orderDetailsInfo: GoodsDetailsInfo, referListDb: ReferEntity?) {
        // The preview always covers a single line: the chosen sku id with goodsCount.
        val goodsList = ArrayList<ShoppingGoodsNetBean>().apply { add(ShoppingGoodsNetBean(orderDetailsInfo.chooseSkuBean.id, orderDetailsInfo.goodsCount)) }
        val referList = ArrayList<ShoppingGoodsReferBean>()
        if (referListDb != null) {
            val bean = ShoppingGoodsReferBean(orderDetailsInfo.chooseSkuBean.id, orderDetailsInfo.goodsCount, 0, 0)
            // Referral data is attached only when both referSourceId and referSource are
            // non-empty; otherwise referList stays empty. referCode is copied only when present,
            // leaving the bean's own value in place otherwise.
            if (!(TextUtils.isEmpty(referListDb.referSourceId) || TextUtils.isEmpty(referListDb.referSource))) {
                if (!TextUtils.isEmpty(referListDb.referCode)) {
                    bean.referCode = referListDb.referCode
                }
                bean.referSource = referListDb.referSource
                // referSourceId and uniqueKey (the listing id) must hold numeric text. A null value becomes 0, and
                // text that is not a number throws NumberFormatException.
                bean.referSourceId = referListDb.referSourceId?.toLong() ?: 0L
                bean.authorCode = referListDb.authorCode
                bean.listingId = referListDb.uniqueKey?.toLong() ?: 0L
                referList.add(bean)

                AppLogger.log("bean" + referListDb.referSourceId + "--------" + Thread.currentThread().name)

            }
        }
        // goodsList is passed back to onOrderPreviewLoaded with the preview, and a failure goes to
        // onBuyNowDialogDismissed with its message and code.
        model.getOrderPreDetails(goodsList, referList, 2).subscribe(object : ResponseObserver<OrderPreDetailsBean>(true, this@GoodsDetailsV2ViewModel) {
            override fun _onError(msg: String?, errorCode: Int) {
                super._onError(msg, errorCode)
                view.onBuyNowDialogDismissed(msg, errorCode)
            }

            override fun _onNext(orderPreDetailsBean: OrderPreDetailsBean) {
                view.onOrderPreviewLoaded(orderPreDetailsBean, goodsList)
            }

        })
    }


}
