package com.elrotia.widgets.imagebox.listener

/**
 * 拖拽中的 ViewHolder：开始拖拽时 onItemSelected，松手后 onItemFinish
 */
interface OnDragVHListener {
    fun onItemSelected()
    fun onItemFinish()
}
