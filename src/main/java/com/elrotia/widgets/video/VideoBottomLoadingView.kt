package com.elrotia.widgets.video

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VideoBottomLoadingView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): View(context, attrs, defStyleAttr){

    private var mWidth = 0
    private var mHeight = 0

    private var offset = 0

    private var valueAnimator: ValueAnimator? = null

    private val paint = Paint()

    /**
     * Holds the RGB part as six hex digits without the "#"; onDraw adds the alpha in front.
     */
    private var mColor ="ffffff"

    init {
        paint.style = Paint.Style.FILL_AND_STROKE

        paint.strokeWidth = 4f
    }

    fun getSize(defaultSize: Int, measureSpace: Int): Int {
        //获取测量模式
        val mode = MeasureSpec.getMode(measureSpace)
        //从MeasureSpec中获取尺寸
        val size = MeasureSpec.getSize(measureSpace)
        // Because AT_MOST and EXACTLY both return the spec size, wrap_content takes the full size
        // the parent offers. Only UNSPECIFIED falls back to defaultSize.
        return when (mode) {
            //wrap_content对应的模式
            MeasureSpec.AT_MOST -> size
            //fill_parent或者精确数值所对应的模式
            MeasureSpec.EXACTLY  -> size
            else -> defaultSize
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mWidth == 0){
            mWidth = 200
        }
        // Alpha falls from 225 toward 30 as the line widens. With width 200 and offset 100, 22500
        // / 200 truncates to 112, so size is 113. The result is then clamped to 30..225.
        var size = 225 - offset * 225 / mWidth
        if (size > 225) {
            size = 225
        }
        if (size < 30) {
            size = 30
        }
        // toHexString would give a single digit below 16, but the floor of 30 keeps it at two
        // digits, so the string is a valid #AARRGGBB.
        paint.color = Color.parseColor("#${Integer.toHexString(size)}$mColor")
        // The line spans centre ± offset/2, so when offset reaches the width it covers the whole
        // view.
        canvas.drawLine(0F+(mWidth/2-offset/2), 4F, 0F+(mWidth/2+offset/2), 4F, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth = getSize(200, widthMeasureSpec)
        mHeight = getSize(200, heightMeasureSpec)
        setMeasuredDimension(mWidth, mHeight)
        // Each measure pass restarts the sweep from 0 using the newly measured width.
        startAnimator()

    }

    fun setColor(color: String) {
        this.mColor = color
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (valueAnimator != null) {
            if (visibility == View.VISIBLE) {
                startAnimator()
            } else {
                stopAnimator()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == View.VISIBLE) {
            startAnimator()
        }
    }

    override fun onDetachedFromWindow() {
        stopAnimator()
        super.onDetachedFromWindow()
    }

    fun startAnimator() {
        // Stopping the running animator first keeps two animators from writing to offset at once.
        if (valueAnimator != null && valueAnimator!!.isRunning) {
            stopAnimator()
        }

        valueAnimator = ValueAnimator.ofInt(0,mWidth)
        valueAnimator?.run {
            addUpdateListener { animation ->
                offset = animation.animatedValue as Int
                invalidate()
            }
            repeatCount = ValueAnimator.INFINITE
            duration = 800
            start()
        }
    }

    fun stopAnimator() {
        valueAnimator?.repeatCount = 0
        valueAnimator?.cancel()
        valueAnimator = null
    }
}
