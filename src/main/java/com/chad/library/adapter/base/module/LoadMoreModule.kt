package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreModule {
    /**
     * Add the module of load more
     * 增加当滚动到底部就加载更多模块
     *
     */
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // Each call builds a new module bound to the given adapter; nothing is cached.
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
