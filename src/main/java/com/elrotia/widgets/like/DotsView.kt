/*
 * Draws DOTS_COUNT coloured dots evenly spaced on a circle around the centre; setting progress
 * moves them outward and shrinks them, and redraws.
 */
package com.elrotia.widgets.like

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 点赞动画的彩色圆点: progress 从 0 到 1, 圆点从中心飞出并缩小消失.
 */
class DotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = intArrayOf(0xFFFFC107.toInt(), 0xFFFF9800.toInt(), 0xFFFF5722.toInt(), 0xFFF44336.toInt())
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // At exactly 0 or 1 no dots are drawn, so they are hidden before and after the animation.
        if (progress <= 0f || progress >= 1f) return
        val maxRadius = min(width, height) / 2f
        // The distance grows to 80% of half the shorter side while the dot radius shrinks from 8%
        // of it to 0.
        val distance = maxRadius * 0.8f * progress
        val dotRadius = maxRadius * 0.08f * (1f - progress)
        for (i in 0 until DOTS_COUNT) {
            // Evenly spaced, 360 / 7 ≈ 51.4° apart.
            val angle = Math.toRadians(i * 360.0 / DOTS_COUNT)
            // Colours cycle by index, so with 7 dots and 4 colours, dots 4 to 6 reuse the first
            // three colours.
            paint.color = colors[i % colors.size]
            canvas.drawCircle(
                (width / 2f + distance * cos(angle)).toFloat(),
                (height / 2f + distance * sin(angle)).toFloat(), dotRadius, paint
            )
        }
    }

    companion object {
        const val DOTS_COUNT = 7
    }
}
