/*
 * A Drawable base class that owns a fill Paint and hands it to the subclass's draw(canvas, paint).
 * start builds the subclass's animators once, adds a redraw listener to each, and starts any not
 * yet started; stop ends them and isRunning reports whether any is running. width and height come
 * from the bounds, so subclasses offset their drawing by bounds.left and bounds.top.
 */
package com.elrotia.widgets.loading

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable

/**
 * LoadingIndicatorView 画的加载动画：子类给出画法和动画，动画每一帧都重画
 */
abstract class Indicator : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private var animators: List<ValueAnimator>? = null

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidateSelf()
        }

    val width: Int
        get() = bounds.width()

    val height: Int
        get() = bounds.height()

    abstract fun draw(canvas: Canvas, paint: Paint)

    /**
     * 只在第一次 start 时调用
     */
    abstract fun onCreateAnimators(): List<ValueAnimator>

    override fun draw(canvas: Canvas) {
        draw(canvas, paint)
    }

    override fun start() {
        // The list is cached after the first start, so later starts reuse it and redraw listeners
        // are not added twice.
        val list = animators ?: onCreateAnimators().onEach { it.addUpdateListener { invalidateSelf() } }
        animators = list
        // isStarted also covers animators still waiting out a startDelay, so those are not
        // restarted.
        list.forEach { if (!it.isStarted) it.start() }
    }

    override fun stop() {
        animators?.forEach { it.end() }
    }

    override fun isRunning(): Boolean {
        return animators?.any { it.isRunning } ?: false
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
