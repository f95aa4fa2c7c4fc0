/*
 * Draws its text on a rounded rectangle filled with either a two-colour horizontal gradient or one
 * solid colour, then redraws the text in textColor. getSize measures the text, adds radius on each
 * side, and stores that width in the size field. draw later uses size for the rectangle, so it
 * relies on getSize having run for the same text. rightPadding only adds a gap after the
 * rectangle.
 */
package com.elrotia.widgets.textview

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.style.ReplacementSpan

class RoundBackgroundSpan(gradientList: IntArray, private var radius: Float, private var textColor:Int, private var rightPadding:Int) : ReplacementSpan() {
    // 背景色
    private var gradientList: IntArray? = gradientList

    // 背景
    private var bgRect: RectF = RectF()

    // 矩形宽度
    private var size = 0

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {

        if (text == null || text.isEmpty()) {
            return 0
        }
        // With radius 8 and text 40 px wide, size is 56 and the reported width is 62 when
        // rightPadding is 6.
        size = (2 * radius + paint.measureText(text, start, end)).toInt()

        return size + rightPadding
    }

    //在indext索引处，左侧X(离left距离)，Y(离top距离)
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null || text.isEmpty()) return

        gradientList?.let {
            if (it.size > 1){
                // Only the first two colours are used. The gradient runs from x to x + size.
                paint.shader = LinearGradient(
                    x,
                    y + paint.ascent(),
                    x + size,
                    y + paint.descent(),
                    gradientList!![0],
                    gradientList!![1],
                    Shader.TileMode.CLAMP
                )
            }else{
                if (it.isNotEmpty()){
                    paint.shader = null
                    paint.color = it[0]
                }
            }
            paint.isAntiAlias = true

            bgRect = RectF(x, y + paint.ascent(), x + size, y + paint.descent())


            canvas.drawRoundRect(bgRect, radius, radius, paint)
        }
        paint.color = textColor
        paint.shader = null

        // The shader is cleared so the text is not painted with the gradient. The text starts
        // radius pixels in to match the rectangle's left edge.
        canvas.drawText(text, start, end, x + radius, y.toFloat(), paint)

    }
}
