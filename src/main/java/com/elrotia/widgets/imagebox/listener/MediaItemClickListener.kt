/*
 * Holds two nested single-method callback interfaces, so a caller implements only the add or
 * delete callback it needs.
 */
package com.elrotia.widgets.imagebox.listener

import com.elrotia.widgets.imagebox.MediaViewBean

/**
 * 媒体区域的点击回调
 */
interface MediaItemClickListener {

    /**
     * 点击添加按钮
     */
    interface AddClickListener {
        fun onAddClick()
    }

    /**
     * 点击删除按钮，position 是条目在媒体列表中的位置
     */
    interface DeleteClickListener {
        fun onDeleteClick(position: Int, bean: MediaViewBean?)
    }
}
