/*
 * Caps a list's height. The limit comes from the maxHeight attribute or defaults to half the
 * display height, and setMaxHeight changes it at runtime. onMeasure then turns the parent's height
 * spec into an AT_MOST spec no taller than the limit.
 */
package com.elrotia.lite.view.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elrotia.lite.R;

/**
 * RecyclerView that grows with its rows up to maxHeight (default: half the screen), then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight,
                getResources().getDisplayMetrics().heightPixels / 2);
        a.recycle();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A cap of zero or less switches the cap off, and the parent's spec passes through
        // unchanged.
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightSpec);
            int mode = MeasureSpec.getMode(heightSpec);
            // UNSPECIFIED has no usable size, so the cap alone is used. Otherwise the smaller of
            // the parent size and the cap is used; for example, 1200 and 960 give AT_MOST 960. An
            // EXACTLY spec also becomes AT_MOST, so a few rows wrap to a shorter list.
            heightSpec = MeasureSpec.makeMeasureSpec(mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight), MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
