/*
 * Insets every staggered-grid item by 3 dp on all four sides, whatever its span or position.
 */
package com.elrotia.widgets.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elrotia.widgets.ext.dp2px

/**
 * 瀑布流item间距
 */
class StaggeredItemDecoration @JvmOverloads constructor(private val mStartIndex: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Requires a StaggeredGridLayoutManager; any other layout params make this cast throw.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val spanIndex = layoutParams.spanIndex
        val itemPosition = parent.getChildAdapterPosition(view)
        // Neighbouring items each add 3 dp, so inner gaps are 6 dp against 3 dp at the list edges.
        outRect.top = view.context.dp2px(3)
        outRect.right = view.context.dp2px(3)
        outRect.left = view.context.dp2px(3)
        outRect.bottom = view.context.dp2px(3)
    }
}
