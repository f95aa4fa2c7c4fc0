/*
 * Stand-in for NewbieGuide's HighlightView (com.github.huburt-Hu:NewbieGuide), which the registry
 * doesn't serve: one view to keep bright, in a shape, with a padding around it.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighlightView implements HighLight {
    final View view;
    final Shape shape;
    final int round;
    final int padding;
    HighlightOptions options;

    public HighlightView(View view, Shape shape, int round, int padding) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }

    public void setOptions(HighlightOptions options) {
        this.options = options;
    }

    @Override
    public HighlightOptions getOptions() {
        return options;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public float getRadius() {
        return Math.max(view.getWidth(), view.getHeight()) / 2f + padding;
    }

    @Override
    public int getRound() {
        return round;
    }

    /** The view's place on the screen, relative to the target (the overlay). */
    @Override
    public RectF getRectF(View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        target.getLocationInWindow(origin);
        float left = at[0] - origin[0] - padding;
        float top = at[1] - origin[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }
}
