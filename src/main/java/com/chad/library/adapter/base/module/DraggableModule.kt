package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface DraggableModule {
    /**
     * Add the module of draggable and swipeable
     * 增加拖动/交换模块
     */
    fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
        // Each call builds a new module bound to the given adapter; nothing is cached.
        return BaseDraggableModule(baseQuickAdapter)
    }
}
