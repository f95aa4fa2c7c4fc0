/*
 * Lays out up to nine image views in a grid and hands loading and previewing to the subclass.
 * setUrlList keeps the first nine URLs, rebuilds one child per URL, works out columns and rows,
 * and posts loadImages for later. A single image is measured at its own layout size once
 * setImageViewSize has set one, and as a two-cell square before that. Several images are all
 * measured as equal square cells placed row by row.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片布局: 一张图按图片比例显示 (loadImageWithSize), 四张图 2x2, 其余每行 3 张, 最多 9 张.
 * 点击图片交给 previewImage.
 */
public abstract class NineGridLayout extends ViewGroup {
    public static final int MAX_COUNT = 9;
    public Context mContext;
    public float spacing;
    public int columns;
    public int rows;
    public int singleImageMaxSize;
    public List<String> urlList = new ArrayList<>();

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Default gap of 4dp between cells, converted to pixels.
        spacing = 4 * getResources().getDisplayMetrics().density;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    public void setUrlList(List<String> urlList) {
        // A fresh list is filled, so later changes to the caller's list do not reach the grid.
        this.urlList = new ArrayList<>();
        if (urlList != null) {
            this.urlList.addAll(urlList.subList(0, Math.min(MAX_COUNT, urlList.size())));
        }
        removeAllViews();
        int count = this.urlList.size();
        // Four images go 2 by 2; otherwise up to three go per row: 2 images give 2 columns, 5 give
        // 3, 0 give 0.
        columns = count == 4 ? 2 : Math.min(3, count);
        // Rows round up: 5 images over 3 columns give (5 + 2) / 3 = 2 rows.
        rows = count == 0 ? 0 : (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            final int position = i;
            final RatioImageView imageView = new RatioImageView(mContext);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read from the current list at tap time, and no attached files are
                    // passed.
                    previewImage(position, NineGridLayout.this.urlList.get(position), NineGridLayout.this.urlList, null);
                }
            });
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        requestLayout();
        // Loading is posted, so it runs after this call returns and the new children are in place.
        post(new Runnable() {
            @Override
            public void run() {
                loadImages();
            }
        });
    }

    public void loadImages() {
        int count = urlList.size();
        if (count == 1) {
            // If the view has no width yet, the screen width is the limit.
            int maxSize = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            loadImageWithSize((RatioImageView) getChildAt(0), urlList.get(0), maxSize);
            return;
        }
        for (int i = 0; i < count && i < getChildCount(); i++) {
            loadImage((RatioImageView) getChildAt(i), urlList.get(i));
        }
    }

    /**
     * Gives the single image its own size and lays the grid out again.
     */
    public void setImageViewSize(RatioImageView imageView, int width, int height) {
        imageView.setLayoutParams(new LayoutParams(width, height));
        requestLayout();
    }

    public int cellSize(int width) {
        // A cell is always a third of the width less two gaps, even with two columns: width 300
        // and spacing 12 give (300 - 24) / 3 = 92.
        return columns == 0 ? 0 : (int) ((width - spacing * 2) / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (getChildCount() == 1 && urlList.size() == 1) {
            View child = getChildAt(0);
            LayoutParams lp = child.getLayoutParams();
            // Children are added with MATCH_PARENT, which is not positive, so without
            // setImageViewSize the image is two cells wide and square.
            int w = lp.width > 0 ? lp.width : cellSize(width) * 2;
            int h = lp.height > 0 ? lp.height : w;
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            height = h;
        } else if (getChildCount() > 0) {
            int cell = cellSize(width);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            // Gaps fall only between rows: two rows of 92 with spacing 12 give 196.
            height = (int) (cell * rows + spacing * (rows - 1));
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With 3 columns, child 4 lands in row 1, column 1, at 92 + 12 = 104 pixels from both
            // padded edges.
            int row = columns == 0 ? 0 : i / columns;
            int column = columns == 0 ? 0 : i % columns;
            int left = (int) (getPaddingLeft() + column * (child.getMeasuredWidth() + spacing));
            int top = (int) (getPaddingTop() + row * (child.getMeasuredHeight() + spacing));
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public abstract void loadImage(RatioImageView imageView, String url);

    /**
     * Loads a single image; it may size the view with setImageViewSize, or keep the default
     * size of two cells.
     */
    public abstract boolean loadImageWithSize(RatioImageView imageView, String url, int maxSize);

    public abstract void previewImage(int position, String url, List<String> urlList, List<String> attachFiles);
}
