/*
 * An Rx mapping function that returns each GoodsCategorysBean unchanged.
 * GoodsFragmentCategorysViewModel applies it to every sub-category fetch before the error
 * fallback.
 */
package com.elrotia.lite.part.goods.viewmodel

import com.elrotia.lite.bean.GoodsCategorysBean
import io.reactivex.functions.Function

internal object SubsCheckMapper : Function<GoodsCategorysBean, GoodsCategorysBean> {

    private fun checkSubs(netInfo: GoodsCategorysBean): GoodsCategorysBean {
        // an empty sub-category list is passed on unchanged
        if (netInfo.subs != null && netInfo.subs.size == 0) {
        }
        return netInfo
    }

    override fun apply(item: GoodsCategorysBean): GoodsCategorysBean {
        return checkSubs(item)
    }

}
