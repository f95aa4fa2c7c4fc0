package com.elrotia.widgets.base

import android.util.AttributeSet

/**
 * Contract for layouts that inflate their own content and show loading.
 */
interface IBaseViewGroup {

    /**
     * 初始化 View
     *
     * @param attrs 属性
     */
    fun initView(attrs: AttributeSet?)

    fun showLoading()
    fun hideLoading()
}
