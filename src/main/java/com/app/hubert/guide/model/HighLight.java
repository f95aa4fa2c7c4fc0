/*
 * Describes a highlighted area: one of four shapes, its radius and rounding, optional
 * HighlightOptions, and its rectangle derived from a target view.
 */
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

public interface HighLight {
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    @Nullable
    HighlightOptions getOptions();

    Shape getShape();

    float getRadius();

    int getRound();

    RectF getRectF(View targetView);
}
