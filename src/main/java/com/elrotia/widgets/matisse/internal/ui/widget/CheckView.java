/*
 * Draws a round selection mark, 24dp unless the parent's spec decides otherwise. countable picks
 * the mode. When it is true, the circle fills once checkedNum differs from UNCHECKED and shows
 * that number. When it is false, checked alone fills the circle and draws a tick. setCheckedNum
 * also switches to numbered mode, and a disabled view is drawn at half opacity.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round check mark of a media cell: an empty ring, a filled circle with a tick when checked, or
 * with the selection number when countable.
 */
public class CheckView extends View {
    /**
     * Sentinel for no number. checkedNum starts at this value, so a numbered mark stays empty
     * until a real number is set.
     */
    public static final int UNCHECKED = Integer.MIN_VALUE;
    public boolean countable;
    public boolean checked;
    public int checkedNum = UNCHECKED;
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.WHITE);
        fillPaint.setColor(0xFFF57224);
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setTextAlign(Paint.Align.CENTER);
        // The text size is in scaled pixels, so it follows the user's font scale, while the
        // strokes follow density only.
        markPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        // A number implies numbered mode, so later draws ignore checked.
        countable = true;
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The radius is inset by the stroke width to keep the ring inside the view: a 48px view
        // with a 4px stroke gives radius 20.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        boolean filled = countable ? checkedNum != UNCHECKED : checked;
        if (filled) {
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        canvas.drawCircle(cx, cy, radius, ringPaint);
        if (!filled) {
            return;
        }
        if (countable) {
            markPaint.setStyle(Paint.Style.FILL);
            Paint.FontMetrics fm = markPaint.getFontMetrics();
            // The baseline shifts by half of ascent plus descent to center the digits vertically;
            // ascent is negative, so this moves the baseline down.
            canvas.drawText(String.valueOf(checkedNum), cx, cy - (fm.ascent + fm.descent) / 2, markPaint);
        } else {
            markPaint.setStyle(Paint.Style.STROKE);
            // The tick is two strokes measured in radius units: down-right from the left to a low
            // point, then up to the right.
            canvas.drawLine(cx - radius * 0.45f, cy, cx - radius * 0.1f, cy + radius * 0.35f, markPaint);
            canvas.drawLine(cx - radius * 0.1f, cy + radius * 0.35f, cx + radius * 0.5f, cy - radius * 0.3f, markPaint);
        }
    }
}
