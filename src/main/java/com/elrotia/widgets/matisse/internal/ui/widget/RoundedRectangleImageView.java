/*
 * Clips the drawn image to a rounded rectangle with a 2dp corner radius covering the whole view.
 * onSizeChanged rebuilds the clip path and each onDraw uses it.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn inside a rectangle with 2dp rounded corners (album covers).
 */
public class RoundedRectangleImageView extends AppCompatImageView {
    public float radius;
    public final Path roundedRect = new Path();
    public final RectF rect = new RectF();

    public RoundedRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set once; a later radius change takes effect only at the next size change, when the path
        // is rebuilt.
        radius = 2 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        // Reset first, or each size change would add another rectangle to the path.
        roundedRect.reset();
        roundedRect.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore limit the clip to the image that super.onDraw draws.
        canvas.save();
        canvas.clipPath(roundedRect);
        super.onDraw(canvas);
        canvas.restore();
    }
}
