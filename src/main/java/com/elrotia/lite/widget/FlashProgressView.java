/*
 * Draws a stock bar whose fill and label both come from one percent value. setProgress, the static
 * entry point, turns sold and promised stock into a percent. setPercent clamps it to 0..100 and
 * redraws. onDraw paints the track, then the fill, then the centred "n%" text.
 */
package com.elrotia.lite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;


/**
 * Flash sale stock bar: a rounded track filled by the share of the promised stock already sold,
 * with the percentage written on it.
 */
public class FlashProgressView extends View {
    public int percent;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public FlashProgressView(Context context) {
        this(context, null);
    }

    public FlashProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFFFD8C2);
        fillPaint.setColor(0xFFF57224);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * sold of promiseStock, e.g. 30 of 120 fills a quarter. type is kept for the layouts that pass
     * it; every type draws the same bar.
     */
    public static void setProgress(FlashProgressView view, int sold, int promiseStock, int type) {
        // Zero or negative promised stock shows a full bar. The long product keeps a large sold
        // count from overflowing, and over-sales cap at 100; for example, 150 of 120 gives 100.
        int percent = promiseStock <= 0 ? 100 : (int) Math.min(100, sold * 100L / promiseStock);
        view.setPercent(percent);
    }

    public void setPercent(int percent) {
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the bar is 14 dp tall, while the width always takes the spec
        // size.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (14 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The fill is never narrower than the height, so its rounded ends stay a full pill. At 0%
        // a circle one height wide still shows.
        rect.right = Math.max(getHeight(), getWidth() * percent / 100f);
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moving the baseline by half of ascent plus descent puts the text's vertical centre on
        // the bar's middle line.
        canvas.drawText(percent + "%", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
