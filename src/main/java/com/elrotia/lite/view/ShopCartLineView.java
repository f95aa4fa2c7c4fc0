/*
 * Measures to a thin strip and draws one horizontal line across it, inset by the left and right
 * padding.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin divider line of the shopping cart, drawn along the vertical middle of the view.
 */
public class ShopCartLineView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShopCartLineView(Context context) {
        this(context, null);
    }

    public ShopCartLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFEEEEEE);
        // Half a density unit but at least 1 pixel: density 3 gives 1.5, and density 1.5 gives 1.
        paint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density / 2));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) Math.ceil(paint.getStrokeWidth());
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, paint);
    }
}
