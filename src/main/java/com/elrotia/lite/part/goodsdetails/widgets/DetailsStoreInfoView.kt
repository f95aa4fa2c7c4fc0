/*
 * Shows a store card with the store's name, logo, score, product and follower counts and an
 * official badge, plus a horizontal row of goods from the store. setStoreInfo fills the card.
 * setStoreInfoClickListener wires the info area and the go-to-store button to one listener from
 * the caller. setStoreRecommend hides the loading indicator and builds the goods row; tapping an
 * item opens that item's details screen.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrotia.data.gxbean.goods.GoodsInfo
import com.elrotia.widgets.R
import com.elrotia.lite.part.goodsdetails.CommonGoodsDetailsActivity
import com.elrotia.lite.part.goodsdetails.bean.viewbean.DetailsStoreInfoViewBean
import com.elrotia.widgets.WidgetsUtils
import com.elrotia.widgets.base.BaseConstraintLayout
import com.elrotia.widgets.ext.dp2px
import unnamed.DetailsStoreInfoBinding
import unnamed.GoodsAdapter
import unnamed.ImageLoader

/**
 * 店铺view
 */
class DetailsStoreInfoView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseConstraintLayout<DetailsStoreInfoBinding>(context, attr, defStyleAttr) {
    override fun layout(): Int {
        return R.layout.layout_details_store_info
    }

    /**
     * True if any entry equals "official"; null or empty lists and null entries never match.
     */
    private fun hasOfficialTag(tagCode: List<String?>?): Boolean {
        if (!tagCode.isNullOrEmpty()) {
            for (s in tagCode) {
                if ("official" == s) {
                    return true
                }
            }
        }
        return false
    }

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        val padding = context.dp2px(10)
        val paddingT = context.dp2px(12)
        setPadding(padding, paddingT, padding, paddingT)
        setBackgroundColor(resources.getColor(R.color.color_FFFFFF))
    }


    fun setStoreInfo(storeInfoViewBean: DetailsStoreInfoViewBean?) {
        mDataBinding.tvStoreName.text = storeInfoViewBean?.storeName
        ImageLoader.loadImage(
            mDataBinding.ivStoreLogo,
            storeInfoViewBean?.storeLogo,
            R.mipmap.ic_product_placeholder
        )

        // A score of exactly 0 is shown as "5.0"; any other score shows its float text, so 4.5
        // becomes "4.5".
        mDataBinding.tvStoreScoreValue.text = if (storeInfoViewBean?.score == 0f) "5.0" else "${storeInfoViewBean?.score}"
        mDataBinding.tvStoreAllProductsValue.text = storeInfoViewBean?.productsCount?.toString()
        mDataBinding.tvStoreFollowersValue.text = "${storeInfoViewBean?.followerCount}"
        // The badge follows hasOfficialTag, so a null bean hides it.
        mDataBinding.ivOfficialIcon.visibility = if (hasOfficialTag(storeInfoViewBean?.tagCode)) View.VISIBLE else View.GONE
    }

    fun setStoreInfoClickListener(clickListener: View.OnClickListener) {
        mDataBinding.storeInfoArea.setOnClickListener(clickListener)
        mDataBinding.goStoreButton.setOnClickListener(clickListener)
    }

    fun setStoreRecommend(goods: List<GoodsInfo>) {
        mDataBinding.loading.visibility = View.GONE
        // The list and its title are shown only when goods has entries; an empty list hides both.
        mDataBinding.rlvDetailRecommend.visibility = if (goods.isEmpty()) View.GONE else View.VISIBLE
        mDataBinding.tvDetailsRecommendTitle.visibility = if (goods.isNotEmpty()) View.VISIBLE else View.GONE
        // Each call builds a new adapter over a mutable copy of goods and a new horizontal layout
        // manager, which replace the previous ones.
        val goodsAdapter = GoodsAdapter(goods.toMutableList())
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDataBinding.rlvDetailRecommend.layoutManager = linearLayoutManager
        mDataBinding.rlvDetailRecommend.adapter = goodsAdapter
        // Finds the tapped item by its position in the adapter's data and passes its listing id,
        // title, price range and image to the details screen.
        goodsAdapter.setOnItemClickListener { _, _, position ->
            val info = goodsAdapter.data[position]
            CommonGoodsDetailsActivity.start(
                WidgetsUtils.getAppCompActivity(context),
                info.listingId, 0L, info.title,
                info.minPrice, info.maxPrice, info.image, false
            )
        }

    }
}
