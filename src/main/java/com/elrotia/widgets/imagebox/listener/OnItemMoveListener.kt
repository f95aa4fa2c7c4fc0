package com.elrotia.widgets.imagebox.listener

/**
 * 拖拽排序：把 fromPosition 的条目移到 toPosition，返回是否移动了
 */
interface OnItemMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
}
