/*
 * Removes, for single-line text, the gap between the font's ascent-to-descent box and the nominal
 * text size. onMeasure shrinks a wrapped height by that gap, and onDraw shifts the glyphs up by
 * half of it; both read the shared fontMetrics. Font padding is switched off in the constructor.
 * Multi-line text is drawn and measured as the superclass does it, and an exact height is kept
 * even though the drawing shift still applies.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView without the font's blank space above the ascent and below the descent, so a single
 * line sits flush with the views beside it.
 */
public class TextViewNotPaddingView extends AppCompatTextView {
    /**
     * A reused buffer that getFontMetricsInt fills, so measuring and drawing allocate nothing. It
     * is read right after each fill.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    public TextViewNotPaddingView(@NonNull Context context) {
        this(context, null);
    }

    public TextViewNotPaddingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewNotPaddingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIncludeFontPadding(false);
    }

    /**
     * Blank space at the top of the first line: from the font's top to the ascent.
     */
    public int getTopSpace() {
        getPaint().getFontMetricsInt(fontMetrics);
        // top lies at or above ascent (both are negative), so the result is zero or positive.
        return fontMetrics.ascent - fontMetrics.top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getLineCount() == 1) {
            getPaint().getFontMetricsInt(fontMetrics);
            // The gap is the ascent-to-descent span minus the text size. For example, ascent -47
            // and descent 12 at size 48 give 59 - 48 = 11 px removed. It is clamped at 0, so a
            // font tighter than its size never makes the view taller.
            int blank = Math.max(0, fontMetrics.descent - fontMetrics.ascent - Math.round(getTextSize()));
            setMeasuredDimension(getMeasuredWidth(), Math.max(0, getMeasuredHeight() - blank));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getLineCount() == 1) {
            getPaint().getFontMetricsInt(fontMetrics);
            int blank = Math.max(0, fontMetrics.descent - fontMetrics.ascent - Math.round(getTextSize()));
            canvas.save();
            // Moving up by half the gap keeps the glyphs centred in the shorter box. save/restore
            // keeps the shift from affecting later drawing.
            canvas.translate(0, -blank / 2f);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
