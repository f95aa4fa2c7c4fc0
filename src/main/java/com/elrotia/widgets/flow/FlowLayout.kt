/*
 * Measures and places children with one wrapping rule: onMeasure sums each line's widths to find
 * the widest line and the total height, and onLayout repeats the walk to set each child's bounds.
 * Children marked GONE are skipped in both passes, and child margins count inside each item's
 * width and height. The layout-params overrides make every child carry MarginLayoutParams, which
 * both passes cast to.
 */
package com.elrotia.widgets.flow

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.max

/**
 * 流式布局: 子 View 从左到右排列, 放不下时换行. 子 View 之间留 horizontalSpacing /
 * verticalSpacing (默认 8dp).
 */
class FlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Truncated, not rounded: 8 at density 2.625 is 21.0, giving 21px.
     */
    var horizontalSpacing = (8 * resources.displayMetrics.density).toInt()
    var verticalSpacing = (8 * resources.displayMetrics.density).toInt()

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Returning false for other params makes addView convert them through generateLayoutParams(p),
     * so the casts below hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // With an UNSPECIFIED width the spec size means nothing, so lines never wrap and all
        // children sit on one line.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var lineWidth = 0
        var lineHeight = 0
        var usedWidth = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // A line wraps only when it already holds a child, so a child wider than maxWidth gets
            // a line to itself. With maxWidth 300, spacing 20 and a line at 200, a child of w 100
            // needs 320 and wraps.
            if (lineWidth > 0 && !unbounded && lineWidth + horizontalSpacing + w > maxWidth) {
                usedWidth = max(usedWidth, lineWidth)
                height += lineHeight + verticalSpacing
                lineWidth = 0
                lineHeight = 0
            }
            lineWidth += if (lineWidth > 0) horizontalSpacing + w else w
            lineHeight = max(lineHeight, h)
        }
        // Closes the last line; with no visible children both stay 0 and the size is just the
        // padding.
        usedWidth = max(usedWidth, lineWidth)
        height += lineHeight
        setMeasuredDimension(
            resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // x already includes the trailing spacing, so this is onMeasure's test, lineWidth +
            // horizontalSpacing + w > maxWidth, taken against the laid-out width.
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.measuredWidth, y + lp.topMargin + child.measuredHeight)
            x += w + horizontalSpacing
            lineHeight = max(lineHeight, h)
        }
    }
}
