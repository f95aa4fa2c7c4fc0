/*
 * Draws the image inside a rounded-rectangle clip and then, when the border width is positive,
 * strokes a rounded border over it. Corner radius, border width and border colour come from XML
 * attributes in the constructor, defaulting to 4dp, 0 (no border) and opaque white. setBorder
 * changes the last two at runtime and redraws.
 */
package com.elrotia.widgets.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrotia.widgets.R;

/**
 * ImageView clipped to a rounded rectangle, with an optional border drawn along the edge.
 */
public class RoundBorderImageView extends AppCompatImageView {
    public float cornerRadius;
    public float borderWidth;
    public int borderColor;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundBorderImageView(Context context) {
        this(context, null);
    }

    public RoundBorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundBorderImageView);
        // The default is 4dp turned into pixels, e.g. 4 × density 2.0 = 8px.
        cornerRadius = a.getDimension(R.styleable.RoundBorderImageView_rbi_cornerRadius, 4 * getResources().getDisplayMetrics().density);
        borderWidth = a.getDimension(R.styleable.RoundBorderImageView_rbi_borderWidth, 0);
        borderColor = a.getColor(R.styleable.RoundBorderImageView_rbi_borderColor, 0xFFFFFFFF);
        a.recycle();
        // The border is outlined with a stroke, not filled, so it never covers the middle of the
        // image.
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorder(float width, int color) {
        borderWidth = width;
        borderColor = color;
        // The border values are only read in onDraw, so a redraw is needed for them to show.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // The clip path is rebuilt on every draw from the current size and radius, so it follows
        // layout changes.
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // save and restore limit the clip to the image drawing, so the border below is drawn
        // without it.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            float half = borderWidth / 2;
            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the view; e.g. width 4 insets 2px per side. bounds is reset at the
            // start of each draw, so this inset does not build up.
            bounds.inset(half, half);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
