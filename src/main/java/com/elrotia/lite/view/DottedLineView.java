/*
 * Draws one vertical dashed line through the horizontal centre over the view's full height. The
 * paint is built in the constructor chain, because all three constructors end in the one that
 * calls initPaint. setColor and setColorId change the paint colour and invalidate so that the line
 * redraws.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.ResourceUtils;

public class DottedLineView extends View {

    public Paint paint;

    public DottedLineView(Context context) {
        this(context, null);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    public final void initPaint() {
        // The line uses a 3px stroke with 10px dashes and 10px gaps, starting at phase 0.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ResourceUtils.getColor(2131100019));
        paint.setStrokeWidth(3f);
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // vertical dashed line through the horizontal centre
        canvas.drawLine(getWidth()/2f, 0, getWidth()/2f, getHeight(), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setColor(int color) {
        paint.setColor(color);
        // invalidate is needed, because onDraw would otherwise keep the old colour until the next
        // redraw.
        invalidate();
    }

    public void setColorId(int colorId) {
        paint.setColor(ResourceUtils.getColor(colorId));
        invalidate();
    }
}
