/*
 * Cart view model that passes loading to its model and sends results to the view. calculatePostage
 * gathers the selected SKUs, tells the view whether there are none, then chains an address fetch
 * into a postage fetch. calculateStoreTotal works out a store's checked subtotal locally.
 * loadOrderPreview turns goods into SKU/count pairs and asks for pre-order details.
 */
package com.elrotia.lite.part.order.viewModel

import com.elrotia.lite.bean.GoodsInfo
import com.elrotia.lite.bean.OrderPreDetailsBean
import com.elrotia.lite.bean.PostageInfo
import com.elrotia.lite.bean.ShoppingAddressInfo
import com.elrotia.lite.bean.ShoppingGoodsNetBean
import com.elrotia.lite.bean.StoresBean
import com.elrotia.lite.part.order.contract.`ShoppingCartContract$ViewModel`
import com.elrotia.lite.part.order.model.ShoppingCartModel
import com.elrotia.lite.widget.mvvm.factory.CreateModel
import unnamed.BindingRecyclerAdapter
import unnamed.ResponseObserver
import unnamed.ShoppingCartBinding
import io.reactivex.functions.Function
import io.reactivex.ObservableSource

@CreateModel(value = ShoppingCartModel::class)
class ShoppingCartViewModel : `ShoppingCartContract$ViewModel`<ShoppingCartBinding>() {

    override fun getGoodsInfoList(map: Map<String, Any>) = model.loadCartGoods(map)

    override fun calculatePostage(singleTypeBindingAdapter: BindingRecyclerAdapter<StoresBean>) {
        val saleSkuList = ArrayList<Long>()
        for (it in singleTypeBindingAdapter.items) {
            it.items.forEach {
                // Only items with skuStatus 1 count; a checked item with any other status is left
                // out of the postage request.
                if (it.skuStatus == 1) {
                    if (it.isChecked) {
                        saleSkuList.add(it.skuId)
                    }
                }
            }
        }
        // No checked item that is on sale
        if(saleSkuList.size == 0){
            // With no qualifying SKU the view is told and no network request is made.
            view.onCheckNone(true)
            return
        }else{
            view.onCheckNone(false)
        }


        // An address failure becomes an address with id -1, so postage is still requested; a
        // postage failure becomes an empty PostageInfo, so onPostageInfo still runs.
        model.getShoppingAddress().onErrorReturn(DefaultAddressOnError).flatMap(object : Function<ShoppingAddressInfo, ObservableSource<out PostageInfo>> {
            override fun apply(shoppingInfo: ShoppingAddressInfo): ObservableSource<out PostageInfo> {
                return model.getPostageInfo(saleSkuList, shoppingInfo.id).onErrorReturn(DefaultPostageOnError)
            }
        }).subscribe(object : ResponseObserver<PostageInfo>(false, this) {
            override fun _onNext(info: PostageInfo) {
                view.onPostageInfo(info)
            }
        })
    }

    override fun calculateStoreTotal(data: StoresBean): Int {
        var total = 0
        data.items.forEach {
            if (it.isChecked) {
                // Only checked items count: checked items priced 500 x2 and 300 x1 plus an
                // unchecked one give 1300.
                total += it.salePrice * it.count
            }
        }
        return total
    }

    override fun loadOrderPreview(orderDetailsInfo: ArrayList<GoodsInfo>) {
        val shoppingGoodsNetBeans = ArrayList<ShoppingGoodsNetBean>()
        orderDetailsInfo.forEach {
            shoppingGoodsNetBeans.add(ShoppingGoodsNetBean(it.skuId, it.count))
        }
        // The same SKU/count list that was sent is handed to the view with the response.
        model.getCartPreOrderDetails(shoppingGoodsNetBeans, 1).subscribe(object : ResponseObserver<OrderPreDetailsBean>(true, this) {
            override fun _onNext(orderPreDetailsBean: OrderPreDetailsBean) {
                view.onOrderPreDetails(orderPreDetailsBean, shoppingGoodsNetBeans)
            }

            override fun _onError(s: String?, errorCode: Int) {
                super._onError(s, errorCode)
            }
        })
    }

}
