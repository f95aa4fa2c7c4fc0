/*
 * Paints five grey stars and overlays the rating in gold. setRating clamps the value to 0..5 and
 * redraws. onDraw rebuilds the shared star path for each slot, draws it grey, then clips a gold
 * copy to the lit fraction of that star. Star size follows the view height, with a quarter-size
 * gap between stars.
 */
package com.elrotia.lite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;


/**
 * Five stars that show a fractional rating: 3.5 fills three stars and half of the fourth.
 */
public class FloatRatingBar extends View {
    public static final int STAR_COUNT = 5;
    public float rating;
    public final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path star = new Path();

    public FloatRatingBar(Context context) {
        this(context, null);
    }

    public FloatRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(0xFFDDDDDD);
        fillPaint.setColor(0xFFFFB400);
    }

    public static void setRating(FloatRatingBar view, float rating) {
        view.setRating(rating);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (14 * getResources().getDisplayMetrics().density);
        // The width wanted is five stars plus four gaps, then resolved against the width spec. For
        // example, size 40 gives 200 + 4 * 10 = 240.
        setMeasuredDimension(resolveSize(size * STAR_COUNT + size / 4 * (STAR_COUNT - 1), widthMeasureSpec), size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = getHeight();
        float gap = size / 4;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (size + gap);
            buildStar(left, size);
            canvas.drawPath(star, emptyPaint);
            // Share of star i that is lit. Rating 3.5 gives 1 for stars 0 to 2, 0.5 for star 3 and
            // 0 for star 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // The clip runs from the star's left edge across the lit share, so a partial star
                // fills from left to right.
                canvas.clipRect(left, 0, left + size * fill, size);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    public void buildStar(float left, float size) {
        star.reset();
        // The inner radius is 40% of the outer one, which sets how deep the notches between the
        // points are.
        float cx = left + size / 2, cy = size / 2, outer = size / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices 36° apart, starting straight up at -90°, alternate between outer tips
            // (even k) and inner notches (odd k).
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle)), y = (float) (cy + r * Math.sin(angle));
            if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
    }
}
