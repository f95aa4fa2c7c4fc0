/*
 * Gives adapters a default way to create a new up-fetch loading module bound to that adapter.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface UpFetchModule {
    /**
     * Add the module of up-fetch
     * 增加向上拉取加载模块
     *
     */
    fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return BaseUpFetchModule(baseQuickAdapter)
    }
}
