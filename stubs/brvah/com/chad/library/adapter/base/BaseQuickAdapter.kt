/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x),
 * which the registry doesn't serve: the adapter that inflates one layout per row and lets the
 * subclass fill it in convert, with an optional header row and row / child view click listeners.
 */
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * Maps adapter positions to data positions by subtracting headerLayoutCount, which is 1 only while
 * the header layout holds a view, so position 0 is then HEADER_VIEW and binds nothing. Item
 * holders are inflated from the row layout and built by reflection from the holder type found in
 * the generic arguments up the class chain. Each holder then gets its click listeners, and the
 * data mutators notify positions shifted by the header count.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    companion object {
        const val HEADER_VIEW = 0x10000111
    }

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    lateinit var context: Context
        private set

    private var headerLayout: LinearLayout? = null

    private var onItemClickListener: OnItemClickListener? = null

    private var onItemChildClickListener: OnItemChildClickListener? = null

    private val childClickViewIds = LinkedHashSet<Int>()

    /**
     * Fills in the row of item.
     */
    protected abstract fun convert(holder: VH, item: T)

    /**
     * The header row counts 1 while it holds a view.
     */
    val headerLayoutCount: Int
        get() = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0

    /**
     * Counts only header and data rows, unlike the library, which also counts footer, empty and
     * load-more rows when they are set.
     */
    override fun getItemCount(): Int = headerLayoutCount + data.size

    override fun getItemViewType(position: Int): Int {
        if (position < headerLayoutCount) return HEADER_VIEW
        return getDefItemViewType(position - headerLayoutCount)
    }

    /**
     * The row type of the item at data position.
     */
    protected open fun getDefItemViewType(position: Int): Int = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        if (viewType == HEADER_VIEW) {
            val header = headerLayout!!
            (header.parent as? ViewGroup)?.removeView(header)
            return createBaseViewHolder(header)
        }
        val holder = onCreateDefViewHolder(parent, viewType)
        bindViewClickListener(holder)
        onItemViewHolderCreated(holder, viewType)
        return holder
    }

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createBaseViewHolder(parent, layoutResId)
    }

    /**
     * Runs once for every new item row holder.
     */
    protected open fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {}

    protected fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH {
        return createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    /**
     * A holder of the class given as VH (a subclass taking the row view), else a BaseViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null) {
            val holderClass = holderClassOf(type)
            if (holderClass != null) {
                return newHolder(holderClass, view) as VH
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    private fun holderClassOf(type: Class<*>): Class<*>? {
        val superType = type.genericSuperclass as? ParameterizedType ?: return null
        for (arg in superType.actualTypeArguments) {
            val raw = when (arg) {
                is Class<*> -> arg
                is ParameterizedType -> arg.rawType as? Class<*>
                else -> null
            }
            if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw)) return raw
        }
        return null
    }

    private fun newHolder(holderClass: Class<*>, view: View): BaseViewHolder {
        return if (holderClass.isMemberClass && !Modifier.isStatic(holderClass.modifiers)) {
            val constructor = holderClass.getDeclaredConstructor(javaClass, View::class.java)
            constructor.isAccessible = true
            constructor.newInstance(this, view) as BaseViewHolder
        } else {
            val constructor = holderClass.getDeclaredConstructor(View::class.java)
            constructor.isAccessible = true
            constructor.newInstance(view) as BaseViewHolder
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == HEADER_VIEW) return
        convert(holder, getItem(position - headerLayoutCount))
    }

    protected open fun bindViewClickListener(viewHolder: VH) {
        // Unlike the library, this stub sets these listeners on every new row even when no
        // listener is registered yet, so one registered later still hears clicks on existing rows.
        // The library sets them only when its listener already exists, and it also has long-click
        // listeners.
        viewHolder.itemView.setOnClickListener { v ->
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                setOnItemClick(v, position - headerLayoutCount)
            }
        }
        for (id in getChildClickViewIds()) {
            viewHolder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                val position = viewHolder.adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    setOnItemChildClick(v, position - headerLayoutCount)
                }
            }
        }
    }

    protected open fun setOnItemClick(v: View, position: Int) {
        onItemClickListener?.onItemClick(this, v, position)
    }

    protected open fun setOnItemChildClick(v: View, position: Int) {
        onItemChildClickListener?.onItemChildClick(this, v, position)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /**
     * Clicks on these views of a row go to the child click listener.
     */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun getChildClickViewIds(): Set<Int> = childClickViewIds

    /**
     * Puts view into the header row at index.
     */
    @JvmOverloads
    fun setHeaderView(view: View, index: Int = 0) {
        val header = headerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerLayout = this
        }
        val hadHeader = headerLayoutCount == 1
        (view.parent as? ViewGroup)?.removeView(view)
        if (index < header.childCount) header.removeViewAt(index)
        header.addView(view, minOf(index, header.childCount))
        if (hadHeader) notifyItemChanged(0) else notifyItemInserted(0)
    }

    open fun getItem(position: Int): T = data[position]

    fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    fun getItemPosition(item: T?): Int = if (item != null && data.isNotEmpty()) data.indexOf(item) else -1

    /**
     * Shows list instead of the current items (a copy when it is not the list held).
     */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Holds list itself from now on.
     */
    open fun setNewInstance(list: MutableList<T>?) {
        data = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    open fun setData(index: Int, data: T) {
        if (index >= this.data.size) return
        this.data[index] = data
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(this.data.size + headerLayoutCount - 1)
    }

    open fun addData(position: Int, data: T) {
        this.data.add(position, data)
        notifyItemInserted(position + headerLayoutCount)
    }

    open fun addData(newData: Collection<T>) {
        this.data.addAll(newData)
        notifyItemRangeInserted(this.data.size - newData.size + headerLayoutCount, newData.size)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position + headerLayoutCount)
        notifyItemRangeChanged(position + headerLayoutCount, data.size - position)
    }

    open fun remove(data: T) {
        val index = this.data.indexOf(data)
        if (index != -1) removeAt(index)
    }
}
