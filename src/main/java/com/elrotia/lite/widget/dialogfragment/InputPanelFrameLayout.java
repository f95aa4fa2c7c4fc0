/*
 * FrameLayout whose height is controlled by its callers. While showing, it measures to exactly
 * panelHeight; otherwise it reports zero height. The setters only store values, so callers need to
 * request a new layout for a change to take effect.
 */
package com.elrotia.lite.widget.dialogfragment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class InputPanelFrameLayout extends FrameLayout {
    public int panelHeight;
    public boolean showing;

    public InputPanelFrameLayout(Context context) {
        super(context);
    }

    public InputPanelFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InputPanelFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (showing) {
            // The width spec is passed on unchanged and only the height is forced. With
            // panelHeight 600 and showing true, the view and its children are measured against an
            // exact height of 600 px.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(panelHeight, MeasureSpec.EXACTLY));
        } else {
            // getWidth() is the width from the last layout, so it is 0 before the first layout.
            // Children are not measured in this branch.
            setMeasuredDimension(getWidth(), 0);
        }
    }

    public void setPanelHeight(int panelHeight) {
        this.panelHeight = panelHeight;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
