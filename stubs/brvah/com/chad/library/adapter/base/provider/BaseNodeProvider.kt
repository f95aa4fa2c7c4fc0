/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x),
 * which the registry doesn't serve: lays out and binds the rows of one type of a BaseNodeAdapter.
 */
package com.chad.library.adapter.base.provider

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseNodeProvider {

    var adapter: BaseNodeAdapter? = null
        internal set

    lateinit var context: Context
        internal set

    private val childClickViewIds = LinkedHashSet<Int>()

    abstract val itemViewType: Int

    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: BaseNode)

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    open fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {}

    open fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {}

    /**
     * Clicks on these views of a row go to onChildClick.
     */
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach { childClickViewIds.add(it) }
    }

    fun getChildClickViewIds(): Set<Int> = childClickViewIds
}
