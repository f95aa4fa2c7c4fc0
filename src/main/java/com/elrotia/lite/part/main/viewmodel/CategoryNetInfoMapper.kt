package com.elrotia.lite.part.main.viewmodel

import com.elrotia.lite.bean.GoodsCategorysBean
import unnamed.AppLogger
import io.reactivex.functions.Function

/**
 * Logs the current thread and passes the category data through unchanged.
 */
object CategoryNetInfoMapper : Function<GoodsCategorysBean, GoodsCategorysBean> {
    /**
     * Returns the same instance it received.
     */
    override fun apply(obj: GoodsCategorysBean): GoodsCategorysBean {
        val netInfo = obj

        validateSubs(netInfo)
        return netInfo
    }

    fun validateSubs(netInfo: GoodsCategorysBean): GoodsCategorysBean {
        val currentThread = Thread.currentThread()
        AppLogger.debug("observer thread is getGoodsCategorysBeanList1 : " + currentThread.name)
        if (netInfo.subs != null && netInfo.subs.size == 0) {

        }
        return netInfo
    }
}
