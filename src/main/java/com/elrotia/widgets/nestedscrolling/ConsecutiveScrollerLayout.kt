/*
 * Stacks its visible children in one column and scrolls the whole column by moving its own
 * scrollY. onMeasure sums child heights and margins into contentHeight, and getScrollRange turns
 * that into the largest scrollY. Every scroll path ends in the overridden scrollTo, which clamps
 * to that range: touch drags, OverScroller flings stepped by computeScroll, and nested scrolls
 * from children. setScrollState moves scrollState between idle, dragging and settling, and the
 * listener hears both position and state changes.
 */
package com.elrotia.widgets.nestedscrolling

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 连续滚动布局：子 View 自上而下排列，整体作为一个列表滚动。高度为 wrap_content 的子 View（包括
 * RecyclerView）按内容完整展开，match_parent 的子 View 占满一屏；子 View 发起的嵌套滚动和惯性滑动
 * 都由本布局消费，所以多个列表像一个列表一样连续滚动。
 */
open class ConsecutiveScrollerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), NestedScrollingParent2 {

    companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_DRAGGING = 1
        const val SCROLL_STATE_SETTLING = 2
    }

    /**
     * 滚动监听：scrollY 为当前滚动距离，scrollState 为 SCROLL_STATE_*
     */
    interface OnScrollChangeListener {
        /**
         * Called from scrollTo with the current state when the position changes, and from
         * setScrollState with scrollY as both positions when only the state changes.
         */
        fun onScrollChange(v: View?, scrollY: Int, oldScrollY: Int, scrollState: Int)
    }

    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minimumVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maximumVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    /**
     * Obtained on the first touch event of a gesture and recycled on ACTION_UP or ACTION_CANCEL.
     */
    private var velocityTracker: VelocityTracker? = null
    private var lastTouchY = 0f
    private var isBeingDragged = false
    private var contentHeight = 0
    private var scrollState = SCROLL_STATE_IDLE
    private var onVerticalScrollChangeListener: OnScrollChangeListener? = null

    fun setOnVerticalScrollChangeListener(listener: OnScrollChangeListener?) {
        onVerticalScrollChangeListener = listener
    }

    /**
     * 可滚动的最大距离
     */
    fun getScrollRange(): Int = max(0, contentHeight - (height - paddingTop - paddingBottom))

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val viewportHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        var total = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidthSpec = getChildMeasureSpec(
                widthMeasureSpec, paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin, lp.width
            )
            // Exact heights stay exact, and match_parent fills one viewport less its own margins.
            // wrap_content, and match_parent when the viewport height is 0 or less, get
            // UNSPECIFIED so the child reports its full content height.
            val childHeightSpec = when {
                lp.height >= 0 -> MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                lp.height == LayoutParams.MATCH_PARENT && viewportHeight > 0 ->
                    MeasureSpec.makeMeasureSpec(max(0, viewportHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            child.measure(childWidthSpec, childHeightSpec)
            total += child.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        contentHeight = total
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Under UNSPECIFIED the layout is as tall as its content, so the scroll range is 0.
        // Otherwise the height follows resolveSize, and content beyond the padded height becomes
        // scroll range.
        val height = if (heightMode == MeasureSpec.UNSPECIFIED) {
            total + paddingTop + paddingBottom
        } else {
            resolveSize(total + paddingTop + paddingBottom, heightMeasureSpec)
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            top += lp.topMargin
            val left = paddingLeft + lp.leftMargin
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            top += child.measuredHeight + lp.bottomMargin
        }
        // If the content shrank, scrollY is pulled back inside the new range so the viewport does
        // not point past the end.
        if (scrollY > getScrollRange()) scrollTo(0, getScrollRange())
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = when (p) {
        is MarginLayoutParams -> MarginLayoutParams(p)
        null -> generateDefaultLayoutParams()
        else -> MarginLayoutParams(p)
    }

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    /**
     * Ignores x and clamps y to 0..getScrollRange(): with range 1500, y = -40 becomes 0 and y =
     * 2000 becomes 1500. Only real position changes reach the listener.
     */
    override fun scrollTo(x: Int, y: Int) {
        val target = min(max(0, y), getScrollRange())
        if (target != scrollY) {
            val old = scrollY
            super.scrollTo(0, target)
            onVerticalScrollChangeListener?.onScrollChange(this, target, old, scrollState)
        }
    }

    override fun canScrollVertically(direction: Int): Boolean =
        if (direction < 0) scrollY > 0 else scrollY < getScrollRange()

    /**
     * 滚动到 view（本布局的子 View 或其后代）的顶部，再留出 offset 的距离
     */
    fun scrollToChildWithOffset(view: View, offset: Int) {
        // Adds the top of the view and of each ancestor below this layout. A view at top 20 in a
        // child at top 800 gives 820, and offset 100 then scrolls to 720.
        var top = 0
        var current: View? = view
        while (current != null && current !== this) {
            top += current.top
            current = current.parent as? View
        }
        // null means the walk left the hierarchy without meeting this layout, so nothing scrolls.
        if (current == null) return
        stopScroll()
        scrollTo(0, top - offset)
        setScrollState(SCROLL_STATE_IDLE)
    }

    /**
     * 停止惯性滑动
     */
    fun stopScroll() {
        if (!scroller.isFinished) scroller.abortAnimation()
        setScrollState(SCROLL_STATE_IDLE)
    }

    private fun setScrollState(state: Int) {
        if (scrollState == state) return
        scrollState = state
        onVerticalScrollChangeListener?.onScrollChange(this, scrollY, scrollY, state)
    }

    private fun fling(velocityY: Int) {
        if (getScrollRange() <= 0) return
        // Bounds of 0 and the scroll range keep the fling inside what scrollTo accepts; later
        // frames run through computeScroll.
        scroller.fling(0, scrollY, 0, velocityY, 0, 0, 0, getScrollRange())
        setScrollState(SCROLL_STATE_SETTLING)
        ViewCompat.postInvalidateOnAnimation(this)
    }

    /**
     * Each frame applies the scroller's next Y and asks for another frame until the fling ends,
     * then reports idle. The else branch settles a state left at settling after the scroller
     * finished.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.currY)
            if (scroller.isFinished) setScrollState(SCROLL_STATE_IDLE) else ViewCompat.postInvalidateOnAnimation(this)
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE)
        }
    }

    /**
     * Intercepts a DOWN during a fling, which stops the fling, and any move beyond touchSlop. From
     * then on, events come to onTouchEvent and the parent is told not to take the gesture.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = ev.y
                isBeingDragged = !scroller.isFinished
                if (isBeingDragged) stopScroll()
            }
            MotionEvent.ACTION_MOVE -> if (!isBeingDragged && abs(ev.y - lastTouchY) > touchSlop) {
                isBeingDragged = true
                lastTouchY = ev.y
                setScrollState(SCROLL_STATE_DRAGGING)
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isBeingDragged = false
        }
        return isBeingDragged
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
                if (!scroller.isFinished) stopScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up, which increases scrollY; fractions of a pixel
                // are truncated.
                val dy = (lastTouchY - event.y).toInt()
                if (!isBeingDragged && abs(dy) > touchSlop) {
                    isBeingDragged = true
                    setScrollState(SCROLL_STATE_DRAGGING)
                }
                if (isBeingDragged) {
                    scrollBy(0, dy)
                    lastTouchY = event.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, maximumVelocity.toFloat())
                // Velocity in pixels per second, capped at the system maximum and negated so an
                // upward swipe flings toward larger scrollY. Only a real drag ending in UP above
                // the minimum velocity flings; CANCEL always ends idle.
                val velocityY = -tracker.yVelocity.toInt()
                if (isBeingDragged && event.actionMasked == MotionEvent.ACTION_UP && abs(velocityY) > minimumVelocity && getScrollRange() > 0) {
                    fling(velocityY)
                } else {
                    setScrollState(SCROLL_STATE_IDLE)
                }
                isBeingDragged = false
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    // 嵌套滚动：子 View（如 RecyclerView）的滑动先由本布局消费

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean =
        axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    /**
     * Stops this layout's own fling; only touch nested scrolls set the dragging state.
     */
    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        stopScroll()
        if (type == ViewCompat.TYPE_TOUCH) setScrollState(SCROLL_STATE_DRAGGING)
    }

    /**
     * Ends a touch nested scroll as idle unless this layout's fling is running.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        if (type == ViewCompat.TYPE_TOUCH && scroller.isFinished) setScrollState(SCROLL_STATE_IDLE)
    }

    /**
     * Downward drags go to the child while it can still scroll toward its top; otherwise this
     * layout scrolls first and reports only what scrollTo moved. With scrollY 1450, range 1500 and
     * dy 80, scrollY becomes 1500 and consumed[1] is 50, leaving 30 for the child.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (dy < 0 && target.canScrollVertically(-1)) return
        val old = scrollY
        scrollTo(0, old + dy)
        consumed[1] = scrollY - old
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int
    ) {
        scrollBy(0, dyUnconsumed)
    }

    /**
     * Claims every nested fling before the child flings. With a scroll range of 0 the fling does
     * nothing but is still claimed.
     */
    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        fling(velocityY.toInt())
        return true
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        if (!consumed) fling(velocityY.toInt())
        return true
    }
}
