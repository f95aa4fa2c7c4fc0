/*
 * Draws three dots in a row across the middle of the bounds, each scaled by its own animator; the
 * three animators repeat the same shrink-and-grow cycle with staggered delays, so the dots pulse
 * one after another.
 */
package com.elrotia.widgets.loading.indicators

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import com.elrotia.widgets.loading.Indicator

/**
 * 三个横排的圆点依次缩小再放大
 */
class BallPulseIndicator : Indicator() {

    private val scales = floatArrayOf(1f, 1f, 1f)

    override fun draw(canvas: Canvas, paint: Paint) {
        val spacing = 4f
        // Three diameters plus two 4px gaps fill the shorter side, so 6r = min − 8; e.g. 68px
        // gives radius 10.
        val radius = (minOf(width, height) - spacing * 2) / 6
        // x is the centre of the first dot, one diameter plus a gap left of centre; e.g. width 68:
        // 34 − 24 = 10.
        val x = width / 2 - (radius * 2 + spacing)
        val y = height / 2f
        for (i in 0 until 3) {
            canvas.save()
            // Each next dot moves right by a diameter plus a gap; the bounds offset places the row
            // inside the drawable's area.
            canvas.translate(bounds.left + x + radius * 2 * i + spacing * i, bounds.top + y)
            canvas.scale(scales[i], scales[i])
            canvas.drawCircle(0f, 0f, radius, paint)
            canvas.restore()
        }
    }

    override fun onCreateAnimators(): List<ValueAnimator> {
        val delays = longArrayOf(120, 240, 360)
        // Each dot goes 1 → 0.3 → 1 over 750ms forever, starting 120ms after the one before.
        return (0 until 3).map { i ->
            ValueAnimator.ofFloat(1f, 0.3f, 1f).apply {
                duration = 750
                repeatCount = ValueAnimator.INFINITE
                startDelay = delays[i]
                addUpdateListener { scales[i] = it.animatedValue as Float }
            }
        }
    }
}
