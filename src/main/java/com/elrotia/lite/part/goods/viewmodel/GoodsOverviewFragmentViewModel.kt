/*
 * Supplies the goods overview screen with helpers for its view model and list. It picks out SKU
 * ids and the highest list price from a details bean, and fills the props list. It rebuilds the
 * label for the selected spec from a SKU key string. It also sends add and remove favourite
 * requests through the model. Each request gets an observer that shows a toast and tells the view
 * once a GoodsInfo response arrives.
 */
package com.elrotia.lite.part.goods.viewmodel

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.lite.R
import com.elrotia.lite.bean.GoodsDetailsInfo
import com.elrotia.lite.bean.GoodsInfo
import com.elrotia.lite.part.goods.contract.`GoodsOverviewFragmentContract$ViewMode`
import com.elrotia.lite.part.goods.model.GoodsOverviewFragmentModel
import com.elrotia.lite.widget.mvvm.factory.CreateModel
import unnamed.BindingRecyclerAdapter
import unnamed.ItemBinder
import unnamed.ItemGoodsDescriptionBinding
import unnamed.ResponseObserver
import unnamed.ObserverHost
import com.elrotia.widgets.ToastUtil

@CreateModel(GoodsOverviewFragmentModel::class)
class GoodsOverviewFragmentViewModel : `GoodsOverviewFragmentContract$ViewMode`() {

    /**
     * Returns a list holding at most one id, the first SKU's, or an empty list when there are no
     * SKUs.
     */
    fun getFirstSkuIds(skus: List<GoodsDetailsInfo.SkusBean>): List<Long> {
        val aLong = mutableListOf<Long>()
        if (skus.isEmpty()) return aLong

        aLong.add(skus[0].id)
        return aLong
    }

    /**
     * Gathers every SKU's listPrice and returns the largest; prices 120, 300 and 250 give 300. It
     * returns -1 both for a null bean and for a bean with no SKUs, so callers must treat -1 as "no
     * price".
     */
    fun maxListPrice(data: GoodsDetailsInfo?): Int {
        if (data != null) {
            val list = mutableListOf<Int>()
            for (skusBean in data.skus) {
                list.add(skusBean.listPrice)
            }
            if (list.size == 0) return -1
            return if (list.size == 1) list[0] else java.util.Collections.max(list)
        }
        return -1
    }

    fun setupPropsList(recyclerView: RecyclerView, goodsDetailsInfo: GoodsDetailsInfo?, adapter: BindingRecyclerAdapter<GoodsDetailsInfo.PropsBean>) {
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        // Nested scrolling is turned off so the list scrolls with its parent instead of on its
        // own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.isFocusableInTouchMode = false
        recyclerView.layoutManager = linearLayoutManager
        adapter.setItemBinder(PropsItemBinder())
        recyclerView.adapter = adapter
    }

    /**
     * Shows a prop's values as one string joined by "、"; values Red and Blue give "Red、Blue".
     */
    class PropsItemBinder : ItemBinder<GoodsDetailsInfo.PropsBean, ItemGoodsDescriptionBinding> {
        override fun bind(binding: ItemGoodsDescriptionBinding, position: Int, viewType: Int, data: GoodsDetailsInfo.PropsBean) {
            val builder = StringBuilder()
            data.value.forEach {
                builder.append("$it")
                builder.append("、")
            }
            // Drops the last character, which is the trailing separator; an empty value list gives
            // "".
            val desc = if (builder.isEmpty()) "" else builder.substring(0, builder.length - 1)
            binding.valueText.text = desc
        }
    }

    fun removeFavorite(id: Long?) {
        // A null id sends nothing. The result goes to RemoveFavoriteObserver, whose _onNext shows
        // the remove toast and tells the view.
        id?.let {
            model.fetchGoodsInfoDetail(it)
                .subscribe(RemoveFavoriteObserver(false, this@GoodsOverviewFragmentViewModel, this, id))
        }
    }

    fun addFavorite(id: Long?) {
        if (id == null) return
        model.fetchGoodsInfo(id)
            .subscribe(AddFavoriteObserver(false, this@GoodsOverviewFragmentViewModel, this, id))
    }

    /**
     * Turns a key such as "1:10|2:20" into the names of the spec values it selects. Each "|" entry
     * is compared, by the part after its colon, with each value's pvid. With pvid 10 named Red and
     * pvid 20 named XL, the result is "Red,XL".
     */
    fun buildSelectedSpecValue(specs: List<GoodsDetailsInfo.SpecsBean>, tdSkuKey: String?): String {
        if (TextUtils.isEmpty(tdSkuKey)) return ""
        // split into "pid:pvid" entries, dropping trailing empty ones
        val allFields = tdSkuKey!!.split(Regex("\\|")).dropLastWhile { it.isEmpty() }
        val array = allFields.toTypedArray()
        val selectSpecValue = StringBuilder()
        specs.forEachIndexed { i, bean ->
            bean.values.forEach { sub ->
                sub.pid = bean.pid
                sub.sortKey = i
                if (array.isNotEmpty()) array.forEach {
                    // Each entry must contain a ':'; pair[1] is the text after the first colon,
                    // compared as a string with the pvid.
                    val pair = it.split(Regex(":"))
                    if (pair[1] == sub.pvid.toString()) selectSpecValue.append("${sub.value},")
                }
            }
        }
        if (TextUtils.isEmpty(selectSpecValue)) return ""
        // Strips the trailing comma added after the last matched value.
        return selectSpecValue.substring(0, selectSpecValue.length - 1)
    }

    class RemoveFavoriteObserver(
        showLoading: Boolean,
        viewModel: ObserverHost,
        private val goodsViewModel: GoodsOverviewFragmentViewModel,
        id: Long?
    ) : ResponseObserver<GoodsInfo>(showLoading, viewModel) {

        override fun _onNext(t: GoodsInfo) {
            ToastUtil.toast(R.string.deleteFavoriteMsg)
            goodsViewModel.view.onRemoveWishListSuccess()
        }
    }


    class AddFavoriteObserver(
        showLoading: Boolean,
        viewModel: ObserverHost,
        private val goodsViewModel: GoodsOverviewFragmentViewModel,
        id: Long?
    ) : ResponseObserver<GoodsInfo>(showLoading, viewModel) {

        override fun _onNext(t: GoodsInfo) {
            ToastUtil.toast(R.string.modifyFavoriteMsg)
            goodsViewModel.view.onAddWishListSuccess()
        }
    }
}
