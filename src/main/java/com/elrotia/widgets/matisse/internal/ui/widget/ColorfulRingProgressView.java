/*
 * Draws a faint full-circle track and, over it, a round-capped arc that sweeps percent of 360
 * degrees from the top. setPercent clamps the value and redraws. onSizeChanged rebuilds the oval
 * and the sweep-gradient shader on each size change, so both follow the view's bounds.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top with a colour gradient, percent from 0 to 100.
 */
public class ColorfulRingProgressView extends View {
    public float percent;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public ColorfulRingProgressView(Context context) {
        this(context, null);
    }

    public ColorfulRingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setPercent(float percent) {
        // Clamped to 0..100, so 150 draws a full ring and -5 draws nothing.
        this.percent = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public float getPercent() {
        return percent;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = progressPaint.getStrokeWidth() / 2;
        // The oval is inset by half the stroke, because a stroke is centred on the oval's edge and
        // would otherwise spill outside the view.
        oval.set(half, half, w - half, h - half);
        progressPaint.setShader(new SweepGradient(w / 2f, h / 2f, new int[]{0xFFFFB400, 0xFFF57224, 0xFFFFB400}, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // -90 degrees is 12 o'clock, so percent 25 sweeps 90 degrees clockwise to 3 o'clock.
        canvas.drawArc(oval, -90, 360 * percent / 100f, false, progressPaint);
    }
}
