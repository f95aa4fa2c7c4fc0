/*
 * Draws the image clipped to a circle or a rounded rectangle, then strokes an optional border on
 * top. The shape and border come from XML attributes read once in the constructor. onDraw rebuilds
 * the clip from the current size on every pass and reuses the same Path, RectF and Paint.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrotia.lite.R;

/**
 * ImageView shown as a circle (is_circle) or with rounded corners (corner_radius), with an
 * optional border (border_width, border_color).
 */
public class NiceImageView extends AppCompatImageView {
    public boolean isCircle;
    public float cornerRadius;
    public float borderWidth;
    public int borderColor;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NiceImageView(Context context) {
        this(context, null);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NiceImageView);
        isCircle = a.getBoolean(R.styleable.NiceImageView_is_circle, false);
        // When is_circle is false, a radius of 0 gives a plain square-cornered clip.
        cornerRadius = a.getDimension(R.styleable.NiceImageView_corner_radius, 0);
        borderWidth = a.getDimension(R.styleable.NiceImageView_border_width, 0);
        borderColor = a.getColor(R.styleable.NiceImageView_border_color, 0xFFFFFFFF);
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // A circle takes half the shorter side: a 200 by 150 view gets radius 75.
        float radius = isCircle ? Math.min(getWidth(), getHeight()) / 2f : cornerRadius;
        clipPath.reset();
        if (isCircle) {
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
        // Only the image is drawn inside the saved clip, so the border drawn after restore is not
        // cut off.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // The stroke is centred on its path, so it is pulled in by half its width to stay
            // inside the view: width 4 and radius 75 draw the circle at 73, covering 71 to 75.
            float half = borderWidth / 2;
            if (isCircle) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - half, borderPaint);
            } else {
                // This changes bounds, which is why onDraw sets it again at the start of each
                // pass.
                bounds.inset(half, half);
                canvas.drawRoundRect(bounds, radius, radius, borderPaint);
            }
        }
    }
}
