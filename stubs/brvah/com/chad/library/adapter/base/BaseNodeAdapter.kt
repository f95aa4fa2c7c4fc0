/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x),
 * which the registry doesn't serve: an adapter over a tree of BaseNode. The rows are the nodes in
 * order, each followed by its children; a BaseNodeProvider per row type lays out and binds the rows
 * of that type.
 */
package com.chad.library.adapter.base

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseNodeAdapter @JvmOverloads constructor(nodeList: MutableList<BaseNode>? = null) :
    BaseQuickAdapter<BaseNode, BaseViewHolder>(0, null) {

    private val providers = SparseArray<BaseNodeProvider>()

    init {
        if (!nodeList.isNullOrEmpty()) data.addAll(flatten(nodeList))
    }

    /**
     * The row type of the node at position of the flattened data.
     */
    protected abstract fun getItemType(data: List<BaseNode>, position: Int): Int

    fun addNodeProvider(provider: BaseNodeProvider) {
        provider.adapter = this
        providers.put(provider.itemViewType, provider)
    }

    override fun getDefItemViewType(position: Int): Int = getItemType(data, position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val provider = providers.get(viewType) ?: throw IllegalStateException("no provider for item type $viewType")
        provider.context = parent.context
        return createBaseViewHolder(parent, provider.layoutId)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val provider = providers.get(viewType) ?: return
        provider.onViewHolderCreated(viewHolder, viewType)
        for (id in provider.getChildClickViewIds()) {
            viewHolder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = viewHolder.adapterPosition - headerLayoutCount
                if (position >= 0) provider.onChildClick(viewHolder, v, data[position], position)
            }
        }
    }

    override fun bindViewClickListener(viewHolder: BaseViewHolder) {
        super.bindViewClickListener(viewHolder)
        viewHolder.itemView.setOnClickListener { v ->
            val position = viewHolder.adapterPosition - headerLayoutCount
            if (position >= 0) {
                providers.get(viewHolder.itemViewType)?.onClick(viewHolder, v, data[position], position)
                setOnItemClick(v, position)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        providers.get(holder.itemViewType)?.convert(holder, item)
    }

    override fun setList(list: Collection<BaseNode>?) {
        super.setList(if (list == null) null else flatten(list))
    }

    override fun addData(newData: Collection<BaseNode>) {
        super.addData(flatten(newData))
    }

    /**
     * Index of the node whose children hold node, -1 when it has no parent in the list.
     */
    fun findParentNode(node: BaseNode): Int {
        val position = data.indexOf(node)
        for (i in position - 1 downTo 0) {
            if (data[i].childNode?.contains(node) == true) return i
        }
        return -1
    }

    /**
     * Adds child as the last child of parentNode, right after that node's last row.
     */
    fun nodeAddData(parentNode: BaseNode, child: BaseNode) {
        val children = parentNode.childNode ?: return
        val parentPosition = data.indexOf(parentNode)
        val lastRow = if (children.isEmpty()) parentPosition else lastRowOf(children.last())
        children.add(child)
        if (parentPosition == -1) return
        val rows = flatten(listOf(child))
        data.addAll(lastRow + 1, rows)
        notifyItemRangeInserted(lastRow + 1 + headerLayoutCount, rows.size)
    }

    private fun lastRowOf(node: BaseNode): Int {
        val last = node.childNode?.lastOrNull() ?: return data.indexOf(node)
        return lastRowOf(last)
    }

    private fun flatten(nodes: Collection<BaseNode>): MutableList<BaseNode> {
        val rows = ArrayList<BaseNode>()
        for (node in nodes) {
            rows.add(node)
            node.childNode?.let { rows.addAll(flatten(it)) }
        }
        return rows
    }
}
