/*
 * A tab strip that reports the user's tab choices to one listener, while the page can move the
 * selection from code without that move being reported back. User selections and reselections
 * reach the listener. setTabPosition raises selectingByScroll around select() so onTabSelected
 * skips the listener. This relies on TabLayout notifying its listeners before select() returns.
 */
package com.elrotia.lite.part.goodsdetails.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elrotia.lite.R
import com.elrotia.widgets.base.BaseConstraintLayout
import com.google.android.material.tabs.TabLayout
import unnamed.LayoutDetailsNavigateBinding

/**
 * 详情页顶部导航 Tab：商品、评论、详情、推荐
 */
class DetailsNavigateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseConstraintLayout<LayoutDetailsNavigateBinding>(context, attrs, defStyleAttr) {

    /**
     * Only one listener is held; setting another replaces it, and null silences every callback.
     */
    private var tabSelectedListener: OnTabSelectedListener? = null

    // 滚动联动选中 tab 时不回调，避免再次滚动
    private var selectingByScroll = false

    override fun layout(): Int = R.layout.layout_details_navigate

    override fun initView(attr: AttributeSet?) {
        super.initView(attr)
        mDataBinding.imageBanner.visibility = View.GONE
        mDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Skipped while setTabPosition is selecting, so a selection made from code never
                // reaches the listener.
                if (!selectingByScroll) tabSelectedListener?.onTabSelected(tab.view, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Not guarded by the flag; setTabPosition returns early on the current tab, so only a
            // user tap can land here.
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabSelectedListener?.onTabSelected(tab.view, tab.position)
            }
        })
    }

    fun setTabSelectedListener(listener: OnTabSelectedListener?) {
        tabSelectedListener = listener
    }

    fun setTabPosition(position: Int) {
        // Also keeps code from triggering a reselect, which would reach the listener unguarded.
        if (mDataBinding.tabLayout.selectedTabPosition == position) return
        selectingByScroll = true
        // getTabAt gives null for a position out of range; nothing is selected then, and the flag
        // is still cleared.
        mDataBinding.tabLayout.getTabAt(position)?.select()
        selectingByScroll = false
    }

    interface OnTabSelectedListener {
        fun onTabSelected(view: View?, position: Int)
    }
}
