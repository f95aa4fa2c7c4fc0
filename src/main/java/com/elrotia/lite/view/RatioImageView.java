/*
 * Crops its image to fill whatever size it is given, can take its height from its measured width,
 * and tints the picture while a finger is down.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image cell of a NineGridLayout: keeps height / width = ratio when ratio is set, and darkens
 * while pressed.
 */
public class RatioImageView extends AppCompatImageView {
    /**
     * Height divided by width; 0 leaves the measured size alone.
     */
    public float ratio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ratio replaces even an exact height from the parent: width 200 with ratio 0.75
        // measures 150 tall.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * ratio));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Multiplying by gray darkens each pixel without hiding the picture.
                setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
        }
        // The super call still runs, so clicks and long presses keep working.
        return super.onTouchEvent(event);
    }
}
