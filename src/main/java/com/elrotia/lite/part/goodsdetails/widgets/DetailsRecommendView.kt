/*
 * Shows recommended goods in a two-column staggered grid and hides the loading indicator once data
 * arrives. setRecommendData builds the list on its first call and replaces its contents on later
 * calls, while appendRecommends adds to the existing list.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrotia.data.gxbean.goods.GoodsInfo
import com.elrotia.data.module.recommend.RecommendGoodsListAdapter
import com.elrotia.widgets.R
import com.elrotia.widgets.base.BaseScrollerLayout
import com.elrotia.widgets.itemdecoration.StaggeredItemDecoration
import unnamed.DetailsRecommendBinding

/**
 *
 * 推荐view
 */
class DetailsRecommendView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseScrollerLayout<DetailsRecommendBinding>(context, attr, defStyleAttr) {
    /**
     * Null until the first setRecommendData call, so appendRecommends does nothing before then.
     */
    private var adapter: RecommendGoodsListAdapter? = null

    fun appendRecommends(recommends: List<GoodsInfo>) {
        adapter?.addData(recommends)
    }


    override fun layout(): Int {
        return R.layout.layout_details_recommend
    }

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)

    }

    fun setRecommendData(recommends: List<GoodsInfo>) {
        mDataBinding.loading.visibility = View.GONE
        // Layout manager, item decoration and adapter are set only once; later calls swap the data
        // through setList, so the decoration is not added again.
        if (adapter == null) {
            mDataBinding.rvRecommend.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mDataBinding.rvRecommend.addItemDecoration(StaggeredItemDecoration())
            mDataBinding.rvRecommend.animation = null
            adapter = RecommendGoodsListAdapter(recommends)
            mDataBinding.rvRecommend.adapter = adapter
        } else {
            adapter!!.setList(recommends)
        }
    }


}
