/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x),
 * which the registry doesn't serve: the adapter module that DraggableModule.addDraggableModule creates.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

open class BaseDraggableModule(val baseQuickAdapter: BaseQuickAdapter<*, *>)
