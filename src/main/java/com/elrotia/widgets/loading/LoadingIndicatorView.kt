/*
 * Draws one Indicator inside the padding and runs its animation while the view is shown. The view
 * is the drawable's callback and is accepted in verifyDrawable, so invalidateSelf from each
 * animation frame redraws it. Visibility, attach and detach events start or stop the animation.
 * setIndicator swaps the drawable and carries over colour, bounds and running state.
 */
package com.elrotia.widgets.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.elrotia.widgets.loading.indicators.BallPulseIndicator

/**
 * 加载动画的 View：画出 Indicator，显示在屏幕上时才播放动画
 */
class LoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var indicatorColor = Color.WHITE

    private var indicator: Indicator = BallPulseIndicator()

    init {
        indicator.color = indicatorColor
        // The callback lets invalidateSelf on each animation frame reach this view.
        indicator.callback = this
    }

    fun setIndicator(newIndicator: Indicator) {
        // The old indicator is stopped and unhooked, so its animators no longer run or redraw this
        // view.
        indicator.stop()
        indicator.callback = null
        indicator = newIndicator
        newIndicator.color = indicatorColor
        newIndicator.callback = this
        updateIndicatorBounds()
        if (isShown) newIndicator.start()
        invalidate()
    }

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
        indicator.color = color
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // A drawable's invalidation only redraws this view if it is accepted here.
        return who === indicator || super.verifyDrawable(who)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 24dp when the layout gives no size
        val size = (24 * resources.displayMetrics.density).toInt()
        // resolveSize uses an exact size as given, and otherwise 24dp within any limit; e.g.
        // density 3 with no limit gives 72px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateIndicatorBounds()
    }

    private fun updateIndicatorBounds() {
        // The bounds are the content area inside the padding; e.g. width 100 with padding 10 per
        // side gives left 10, right 90.
        indicator.setBounds(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indicator.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShown) indicator.start()
    }

    override fun onDetachedFromWindow() {
        // Stopping here keeps the repeating animators from running after the view has left the
        // window.
        indicator.stop()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (isShown) indicator.start() else indicator.stop()
    }
}
