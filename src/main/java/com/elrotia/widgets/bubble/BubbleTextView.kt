/*
 * Paints a bubble shape behind the normal text drawing. The constructor adds arrowHeight to the
 * bottom padding so the text stays inside the rounded rectangle. onDraw rebuilds one path from
 * that rectangle plus a downward triangle and fills it with bubbleColor before the text is drawn.
 */
package com.elrotia.widgets.bubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 气泡文本: 圆角矩形背景, 底边中间有一个向下的小三角. 背景色取 bubbleColor.
 */
class BubbleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val arrowHeight = 6 * density
    private val radius = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val rect = RectF()
    /**
     * Defaults to black at about 80% alpha; setting it repaints at once.
     */
    var bubbleColor = 0xCC000000.toInt()
        set(value) {
            field = value
            invalidate()
        }

    init {
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + arrowHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        // The rectangle stops arrowHeight above the bottom edge, leaving that strip for the arrow.
        rect.set(0f, 0f, width.toFloat(), height - arrowHeight)
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // The triangle's base is twice arrowHeight wide and centred on the width. For example,
        // width 200px and arrowHeight 12px give a base from x = 88 to x = 112, with the tip at the
        // bottom centre.
        path.moveTo(width / 2f - arrowHeight, rect.bottom)
        path.lineTo(width / 2f, height.toFloat())
        path.lineTo(width / 2f + arrowHeight, rect.bottom)
        path.close()
        paint.color = bubbleColor
        canvas.drawPath(path, paint)
        // Drawing the bubble first keeps it under the text.
        super.onDraw(canvas)
    }
}
