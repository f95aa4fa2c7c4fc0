package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.HighLightOptions;

public interface HighLight {
    /**
     * Outline shapes a highlight can take.
     */
    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    /**
     * May return null, so callers must handle a missing options object.
     */
    @Nullable
    HighLightOptions getOptions();

    Shape c();

    float getRadius();

    int b();

    RectF a(View targetView);
}
