/*
 * Draws one ring centred in the view, whose outer and inner radii are outerProgress and
 * innerProgress times half the shorter side; setting either property redraws.
 */
package com.elrotia.widgets.like

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * 点赞动画的圆环: outerProgress 让圆向外扩大, innerProgress 从中心挖空成环 (都是 0..1).
 */
class CircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var color = 0xFFFF5722.toInt()
    var outerProgress = 0f
        set(value) {
            field = value
            invalidate()
        }
    var innerProgress = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val maxRadius = min(width, height) / 2f
        val outer = maxRadius * outerProgress
        val inner = maxRadius * innerProgress
        // Nothing is drawn once the hole reaches the outer edge, which also covers both progresses
        // being 0.
        if (outer <= inner) return
        paint.style = Paint.Style.STROKE
        paint.color = color
        // A stroke is centred on its radius, so width outer − inner at radius (outer + inner) / 2
        // fills the ring exactly; e.g. outer 40, inner 10 gives width 30 at radius 25.
        paint.strokeWidth = outer - inner
        canvas.drawCircle(width / 2f, height / 2f, (outer + inner) / 2f, paint)
    }
}
