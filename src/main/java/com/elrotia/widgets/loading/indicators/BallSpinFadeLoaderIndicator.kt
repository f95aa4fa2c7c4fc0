/*
 * Draws eight dots evenly around a circle, each with its own scale and alpha. Every dot has one
 * scale and one alpha animator with the same cycle, and each dot starts 120ms after the previous
 * one, so the shrinking, fading dot appears to travel round the circle.
 */
package com.elrotia.widgets.loading.indicators

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import com.elrotia.widgets.loading.Indicator

/**
 * 八个圆点排成一圈，依次变小变淡
 */
class BallSpinFadeLoaderIndicator : Indicator() {

    private val scales = FloatArray(8) { 1f }

    private val alphas = IntArray(8) { 255 }

    override fun draw(canvas: Canvas, paint: Paint) {
        // The radius and orbit come from the width only: e.g. width 100 gives radius 10 and orbit
        // 40, so the outer dot edges sit at 50 from the centre.
        val radius = width / 10f
        val orbit = width / 2f - radius
        for (i in 0 until 8) {
            // π/4 steps put the 8 dots 45° apart.
            val angle = Math.PI / 4 * i
            canvas.save()
            canvas.translate(bounds.left + width / 2f + (orbit * Math.cos(angle)).toFloat(),
                bounds.top + height / 2f + (orbit * Math.sin(angle)).toFloat())
            canvas.scale(scales[i], scales[i])
            // Each dot writes its own alpha into the shared paint before it is drawn.
            paint.alpha = alphas[i]
            canvas.drawCircle(0f, 0f, radius, paint)
            canvas.restore()
        }
    }

    override fun onCreateAnimators(): List<ValueAnimator> {
        // Two animators per dot give 16 in all; the scale goes 1 → 0.4 → 1 and the alpha 255 → 77
        // → 255.
        return (0 until 8).flatMap { i ->
            listOf(
                ValueAnimator.ofFloat(1f, 0.4f, 1f).apply {
                    addUpdateListener { scales[i] = it.animatedValue as Float }
                },
                ValueAnimator.ofInt(255, 77, 255).apply {
                    addUpdateListener { alphas[i] = it.animatedValue as Int }
                }
            ).onEach {
                it.duration = 1000
                it.repeatCount = ValueAnimator.INFINITE
                // e.g. dot 7 starts 840ms after dot 0, within the 1000ms cycle.
                it.startDelay = i * 120L
            }
        }
    }
}
