/*
 * Drives the flash-sale product details screen. Each load or action asks the model
 * (FlashSalesDetailsModel, named in @CreateModel) for an observable, subscribes with a
 * ResponseObserver that takes this view model as host, and forwards the result to a matching view
 * callback. Cart count, address and goods details are requested only when AccountManager reports a
 * logged-in user; the flash-sale details, cart add, order preview and wish-list calls are not
 * gated. The other methods work on an already loaded FlashSalesDetailsBean: the discount percent,
 * the chosen spec names, the sku selection check and the binder that lists product properties.
 */
package com.elrotia.lite.part.flashsales.viewModel

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.lite.R
import com.elrotia.lite.bean.CountInfo
import com.elrotia.lite.bean.FlashSalesDetailsBean
import com.elrotia.lite.bean.GoodsDetailsInfo
import com.elrotia.lite.bean.GoodsDetailsInfo.PropsBean
import com.elrotia.lite.bean.GoodsInfo
import com.elrotia.lite.bean.OrderPreDetailsBean
import com.elrotia.lite.bean.ShoppingAddCartInfo
import com.elrotia.lite.bean.ShoppingAddressInfo
import com.elrotia.lite.bean.ShoppingGoodsNetBean
import com.elrotia.lite.bean.SkuInfoConfig
import com.elrotia.lite.manager.AccountManager
import com.elrotia.lite.part.flashsales.contract.`FlashSalesDetailsContract$ViewModel`
import com.elrotia.lite.part.flashsales.model.FlashSalesDetailsModel
import com.elrotia.lite.widget.mvvm.factory.CreateModel
import unnamed.ItemBinder
import unnamed.ItemGoodsDescriptionBinding
import unnamed.BindingRecyclerAdapter
import unnamed.ObserverHost
import unnamed.ResourceUtils
import unnamed.ResponseObserver
import com.elrotia.widgets.ToastUtil

@CreateModel(FlashSalesDetailsModel::class)
class FlashSalesDetailsViewModel : `FlashSalesDetailsContract$ViewModel`() {

    /**
     * A null sku does nothing. Otherwise the goods lookup result goes to FavoriteSubscriber, which
     * shows a success toast and calls view.onWishAdded.
     */
    override fun addFavorite(outerSku: Long?) {
        outerSku?.let {
            model.getGoodsInfo(it).subscribe(FavoriteSubscriber(false, this, it))
        }
    }

    override fun loadCount(isSilent: Boolean) {
        // Guests get no request and no view callback, so the cart count stays as the view last
        // showed it.
        if (!AccountManager.getInstance().isLogin) {
            return
        }
        // isSilent is not sent with the request; it is only handed to view.onCartCountChanged
        // along with the result.
        model.countInfo.subscribe(object : ResponseObserver<CountInfo>(false, true, false, this) {
            override fun _onNext(countInfo: CountInfo) {
                view.onCartCountChanged(countInfo, isSilent)
            }

            override fun _onError(msg: String?, code: Int) {
                super._onError(msg, code)
            }
        })
    }

    override fun loadAddress() {
        if (!AccountManager.getInstance().isLogin) {
            return
        }
        model.shoppingAddress.subscribe(object : ResponseObserver<ShoppingAddressInfo>(false, this) {
            override fun _onNext(shoppingAddressInfo: ShoppingAddressInfo?) {
                view.onAddressChanged(shoppingAddressInfo)
            }
        })
    }

    override fun getDiscountPercent(data: FlashSalesDetailsBean): Int {
        // The discount takes the activity's list and activity prices, divides by the sku's list
        // price and truncates the result. For example, a list price of 200, an activity price of
        // 150 and a sku list price of 200 give 50 / 200 * 100 = 25. A zero sku list price gives
        // NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE.
        return (((data.activity.listPrice - data.activity.activityPrice).toDouble() / data.sku.listPrice.toDouble()) * 100.0).toInt()
    }

    override fun loadDetails(activityId: Long, outerSku: Long, changed: Boolean) {
        // The loading indicator is shown, with an empty message, before the request starts.
        view.showLoading("")
        model.getFlashSalesDetails(activityId, outerSku).subscribe(object : ResponseObserver<FlashSalesDetailsBean>(changed, false, false, this) {
            override fun _onNext(data: FlashSalesDetailsBean) {
                view.showDetails(data, changed)
            }

            override fun _onError(msg: String?, code: Int) {
                super._onError(msg, code)
                // After the base observer handles the error, the view also receives the message
                // and code so it can react to the failed load.
                view.onRequestFailed(msg, code)
            }
        })
    }

    override fun loadGoodsDetails(sku: Long, shippingId: Long, buyNum: Int) {
        if (!AccountManager.getInstance().isLogin) {
            return
        }
        model.getGoodsDetails(sku, shippingId, buyNum).subscribe(object : ResponseObserver<GoodsDetailsInfo>(false, this) {
            override fun _onNext(goodsDetailsInfo: GoodsDetailsInfo?) {
                view.onGoodsDetailsLoaded(goodsDetailsInfo)
            }
        })
    }

    /**
     * The sku key lists "spec:value id" pairs separated by '|'; the names of the
     * matching spec values are joined with ','.
     */
    override fun getSpecString(data: FlashSalesDetailsBean): String {
        // dropLastWhile strips trailing empty pieces, so "1:10|2:20|" yields two keys.
        val split = data.sku.key.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val sb = StringBuilder()
        data.specs?.let {
            // The output follows the order of specs and their values, not the order in the sku
            // key. A value is appended once for every key whose part after ':' equals its pvid.
            it.forEachIndexed { index, spec ->

                spec.values.forEach { specValue ->
                    split.forEach { key ->
                        val strs = key.split(":".toRegex()).toTypedArray()
                        if (strs[1] == specValue.pvid.toString()) {
                            sb.append(specValue.value).append(",")
                        }
                    }
                }

            }
        }
        // The trailing comma is cut off, so "Red,XL," becomes "Red,XL"; when nothing matched, the
        // result is "".
        return if (TextUtils.isEmpty(sb)) "" else sb.substring(0, sb.length - 1)
    }

    /**
     * 商品参数
     */
    override fun setupPropsRecycler(recyclerView: RecyclerView, goodsDetailsInfo: FlashSalesDetailsBean?, adapter: BindingRecyclerAdapter<PropsBean>) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        // Nested scrolling and touch focus are turned off for the list, and items are bound by
        // PropsBinder.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.isFocusableInTouchMode = false
        recyclerView.layoutManager = layoutManager
        adapter.setItemBinder(PropsBinder())
        recyclerView.adapter = adapter
    }

    class PropsBinder : ItemBinder<PropsBean, ItemGoodsDescriptionBinding> {
        override fun bind(binding: ItemGoodsDescriptionBinding, position: Int, itemCount: Int, data: PropsBean) {
            val sb = StringBuilder()
            data.value.forEach {
                sb.append(it).append("、")
            }
            // Each value is followed by "、" and the final separator is removed, so ["A","B"] shows
            // as "A、B".
            binding.valueText.text = sb.substring(0, sb.length - 1)
        }
    }


    override fun removeFavorite(outerSku: Long?) {
        outerSku?.let {
            // Mirrors addFavorite but looks the goods up by sku; on success it shows the cancel
            // toast and calls view.onWishRemoved.
            model.getGoodsInfoBySku(it).subscribe(UnfavoriteSubscriber(false, this, it))
        }
    }

    /**
     * Returns true while the selection is incomplete: a spec still has no chosen value
     * (a toast names it) or no sku has been chosen.
     */
    fun isSkuSelectionValid(skuInfoConfig: SkuInfoConfig, data: FlashSalesDetailsBean): Boolean {
        // index counts the selected items before the first unselected one and picks the spec at
        // the same position, so skuAdapterList is expected to follow the order of data.specs.
        var index = 0
        for (adapterItem in skuInfoConfig.skuAdapterList) {
            if (adapterItem.selectedValue != null) {
                index++
                continue
            }

            // When there are no specs, no toast is shown, but the method still reports the
            // selection as incomplete.
            if (data.specs != null && data.specs.size != 0) {
                val spec = data.specs[index]

                ToastUtil.toast(ResourceUtils.getString(R.string.need_to_choose)
                        + ResourceUtils.getString(R.string.product) + spec.name)
            }

            return true
        }

        // This is reached only when every adapter item has a selected value; the result then
        // depends only on whether a sku bean has been chosen.
        return data.chooseSkuBean == null
    }


    override fun addToCart(skuInfoConfig: SkuInfoConfig, data: FlashSalesDetailsBean, changed: Int) {
        val goods = HashMap<String, Any>()
        goods["sku"] = data.sku.skuId
        goods["count"] = data.goodsCount

        // Activity type and id are sent only while flashStatus is 1; otherwise the cart entry
        // carries just sku and count.
        if (data.activity?.flashStatus == 1) {
            goods["activityType"] = data.activity.activityType
            goods["activityId"] = data.activity.activityId
        }

        model.addToCart(goods).subscribe(object : ResponseObserver<ShoppingAddCartInfo>(true, this) {
            override fun _onNext(t: ShoppingAddCartInfo) {
                // The same map that was sent is passed to the view, so it can tell what was added.
                view.onAddCartSuccess(t, goods)
            }

            override fun _onError(msg: String?, code: Int) {
                super._onError(msg, code)
                view.onMessageShown(msg, code)
            }
        })
    }

    override fun previewOrder(data: FlashSalesDetailsBean, isFlashSales: Boolean) {
        val skus = ArrayList<ShoppingGoodsNetBean>()
        val selectedSkuList = ArrayList<GoodsInfo>()
        // The preview always holds a single item built from the current sku and goodsCount.
        val item = GoodsInfo()
        item.count = data.goodsCount
        item.skuId = data.sku.skuId
        selectedSkuList.add(item)
        selectedSkuList.forEach {
            // Flash-sale previews attach the activity type and id to the item; plain previews send
            // only sku and count.
            if (isFlashSales) {
                skus.add(
                        ShoppingGoodsNetBean(it.skuId, it.count
                                , data.activity.activityType, data.activity.activityId))
            } else {
                skus.add(ShoppingGoodsNetBean(it.skuId, it.count))
            }

        }
        model.getOrderPreDetails(skus, 2).subscribe(object : ResponseObserver<OrderPreDetailsBean>(true, this) {
            override fun _onNext(orderPreDetailsBean: OrderPreDetailsBean) {
                // The request list is handed back with the result, so the view gets the same items
                // that were previewed.
                view.onOrderPreReady(orderPreDetailsBean, skus)
            }

            override fun _onError(msg: String?, code: Int) {
                super._onError(msg, code)
                view.onPayFailed(msg, code)
            }
        })
    }

    /**
     * Only success is handled here; errors are left to ResponseObserver.
     */
    inner class FavoriteSubscriber(isSilent: Boolean, host: ObserverHost, outerSku: Long) : ResponseObserver<GoodsInfo>(isSilent, host) {
        override fun _onNext(goodsInfo: GoodsInfo) {
            ToastUtil.toast(R.string.toast_follow_goods_success)
            view.onWishAdded()
        }
    }

    inner class UnfavoriteSubscriber(isSilent: Boolean, host: ObserverHost, outerSku: Long) : ResponseObserver<GoodsInfo>(isSilent, host) {
        override fun _onNext(goodsInfo: GoodsInfo) {
            ToastUtil.toast(R.string.toast_cancel_follow_goods_success)
            view.onWishRemoved()
        }
    }
}
