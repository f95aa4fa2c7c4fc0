/*
 * Binds each GoodsInfo to a staggered-list card and opens a details screen when it is tapped.
 * convert loads the image, title and minimum price into the card and attaches a click listener
 * that calls setPrice. setPrice puts the item's ids, prices, title and a one-image banner list
 * into a DetailsIntentParamsBean and launches CommonGoodsDetailsActivity with it.
 */
package com.elrotia.data.module.recommend

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrotia.data.R
import com.elrotia.data.gxbean.details.DetailsIntentParamsBean
import com.elrotia.data.gxbean.details.DetailsSkuImageBannerViewBean
import com.elrotia.data.gxbean.goods.GoodsInfo
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity
import unnamed.ImageLoader
import unnamed.BindingAdapters

/**
 * 推荐商品瀑布流列表适配器
 */
class RecommendGoodsListAdapter(data: List<GoodsInfo>) :
    BaseQuickAdapter<GoodsInfo, BaseViewHolder>(
        R.layout.item_recommend_stagger_list,
        data.toMutableList()
    ) {

    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        ImageLoader.loadImage(holder.getView(R.id.iv_goods), item.image)
        val textOld = holder.getView<View>(R.id.textGoodsPrice_old)
        // The old-price view is hidden on every bind, so the maxPrice text set below stays out of
        // sight in this card.
        textOld.visibility = View.GONE
        holder.setText(R.id.textGoodsName, item.title)
        BindingAdapters.setMoneyText(holder.getView(R.id.textGoodsPrice), item.minPrice)
        BindingAdapters.setMoneyText(holder.getView(R.id.textGoodsPrice_old), item.maxPrice)

        // The listener is set again on each bind, so a recycled view opens the item it currently
        // shows.
        holder.itemView.setOnClickListener {
            setPrice(item)
        }
    }

    // Opens the goods details page for the clicked item
    private fun setPrice(goods: GoodsInfo) {
        // The banner list holds only the goods' main image.
        val slideInfos = ArrayList<DetailsSkuImageBannerViewBean>().apply {
            add(DetailsSkuImageBannerViewBean(goods.image, "", DetailsSkuImageBannerViewBean.IMAGE_TYPE))
        }
        val detailsIntentParamsBean = DetailsIntentParamsBean(
            goods.listingId,
            goods.skuId,
            goods.minPrice,
            goods.maxPrice,
            goods.title,
            false,
            slideInfos
        )
        CommonGoodsDetailsActivity.launch(context, detailsIntentParamsBean)
    }
}
