/*
 * Frame layout that holds one tag child and adds a checkable state. Changes to checked reach the
 * drawable state as state_checked, so selectors on this view follow it.
 */
package com.elrotia.lite.widget.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    public TagView(Context context) {
        super(context);
    }

    /**
     * Returns the first child, or null while the view is empty.
     */
    public View getTagView() {
        return getChildAt(0);
    }


    public boolean checked;

    @Override
    public boolean isChecked() {
        return checked;
    }


    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that state_checked can be merged in without overflowing
        // the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            FrameLayout.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change triggers a refresh, which avoids needless drawable updates on
        // repeated calls.
        if (this.checked != checked) {
            this.checked = checked;
            /** 强制更新drawableState */
            refreshDrawableState();
        }
    }


    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
