/*
 * Two static helpers callable from Java. One wires SmartRefreshLayout's refresh and load-more
 * listeners to the given lambdas. The other tells whether an EditText's text is taller than its
 * visible area.
 */
package unnamed

import android.widget.EditText
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 下拉刷新、上拉加载的设置，和输入框能否滚动的判断
 */
object RefreshLoadHelper {

    /**
     * 刷新和加载更多的回调；结束刷新或加载的动画由页面在请求回来后处理
     */
    @JvmStatic
    fun initRefreshLoad(refreshLayout: SmartRefreshLayout, enableLoadMore: Boolean, onRefresh: () -> Unit, onLoadMore: () -> Unit) {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(enableLoadMore)
        refreshLayout.setOnRefreshListener { onRefresh() }
        refreshLayout.setOnLoadMoreListener { onLoadMore() }
    }

    /**
     * 输入框的文字超出它的高度、可以上下滚动时为 true
     */
    @JvmStatic
    fun canScroll(editText: EditText): Boolean {
        // Before the first layout there is no Layout, so the answer is false.
        val layout = editText.layout ?: return false
        // For example, a 300px text layout in a 200px box with 20px compound paddings gives 300 -
        // 160 = 140, so the text can scroll.
        val scrollRange = layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        return scrollRange > 0
    }
}
