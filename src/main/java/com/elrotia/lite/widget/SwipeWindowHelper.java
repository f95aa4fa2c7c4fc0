/*
 * Holds two plain views for the swipe-back effect. ShadowView fills itself with a horizontal dark
 * gradient, and PreviousPageView repaints another page's view hierarchy into its own canvas. Each
 * holds nothing beyond its paint or the page reference given by setPageView.
 */
package com.elrotia.lite.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

/**
 * 左滑返回时画在当前页面下面的两个 View：上一个页面和页面左边的阴影
 */
public class SwipeWindowHelper {

    /**
     * 页面左边的阴影，从左到右由浅变深
     */
    public static class ShadowView extends View {
        private final Paint paint = new Paint();

        public ShadowView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The gradient spans the current width, so it is rebuilt on every size change. It runs
            // from fully transparent on the left to the darkest tone on the right.
            paint.setShader(new LinearGradient(0, 0, w, 0, new int[]{0x00000000, 0x10000000, 0x30000000}, null, Shader.TileMode.CLAMP));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }

    /**
     * 画出上一个页面的内容
     */
    public static class PreviousPageView extends View {
        private View pageView;

        public PreviousPageView(Context context) {
            super(context);
        }

        public void setPageView(View pageView) {
            this.pageView = pageView;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (pageView != null) {
                // Draws the page's current content onto this view's canvas. With no page set,
                // nothing is drawn.
                pageView.draw(canvas);
            }
        }
    }
}
