/*
 * Paints a TextView's text with a two-colour horizontal gradient across the view's width, centred
 * using the text's measured bounds. The text is drawn only by the drawText call below, because
 * super.onDraw is not called.
 */
package com.elrotia.lite.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class GradientColorTextView extends TextView {
    
    /**
     * These fields are refreshed on each draw, and textBounds is one Rect reused across draws.
     */
    public int measuredWidth = 0;
    public Paint paint;
    public Rect textBounds = new Rect();
    public LinearGradient gradient;
    
    public GradientColorTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    
    @Override
    public void onDraw(Canvas canvas) {
        //得到所占控件宽度
        measuredWidth = getMeasuredWidth();
        //通过控件获取画布上的画笔
        paint = getPaint();
        //把要绘制的文字拿出来
        String text = getText().toString();
        //获取文字的边界
        paint.getTextBounds(text, 0, text.length(), textBounds);
        
        // The gradient is rebuilt on every draw so it spans the current width, from x 0 to
        // measuredWidth, repeating beyond that.
        gradient = new LinearGradient(0, 0, measuredWidth, 0, new int[]{0xFFFDD5A2, 0xFFFDD2A0}, null, Shader.TileMode.REPEAT);
        
        paint.setShader(gradient);
        
        // x centres the width of the text bounds. y puts the baseline half the text height below
        // the middle: for example, a height of 100 and a text height of 20 give a baseline of 60.
        // Integer division drops the half pixel for odd sizes.
        canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2, getMeasuredHeight() / 2 + textBounds.height() / 2, paint);
        
    }
}
