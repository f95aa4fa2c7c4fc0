/*
 * An Rx mapping function that logs the current thread name for each GoodsCategorysBean and returns
 * the same instance. GoodsCategorysViewModel applies it after switching to the IO scheduler.
 */
package com.elrotia.lite.part.goods.viewmodel

import com.elrotia.lite.bean.GoodsCategorysBean
import unnamed.AppLogger
import io.reactivex.functions.Function

internal object NetInfoLogger : Function<GoodsCategorysBean, GoodsCategorysBean> {

    private fun logNetInfo(netInfo: GoodsCategorysBean): GoodsCategorysBean {
        val tname = Thread.currentThread().name
        AppLogger.log("observer thread is getGoodsCategorysBeanList1 : $tname")
        // an empty sub-category list is passed on unchanged
        if (netInfo.subs != null && netInfo.subs.size == 0) {
        }
        return netInfo
    }

    /**
     * apply delegates to logNetInfo so this object can be passed straight to map.
     */
    override fun apply(item: GoodsCategorysBean): GoodsCategorysBean {
        return logNetInfo(item)
    }

}
