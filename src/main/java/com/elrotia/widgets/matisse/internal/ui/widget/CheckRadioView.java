/*
 * Shows a radio-style icon that switches between an on and an off image and tints each with a
 * color taken from the theme. setChecked swaps the image and recolors it. setColor changes the
 * tint of whichever image is current, until the next setChecked replaces that image.
 */
package com.elrotia.widgets.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrotia.widgets.R;
import androidx.core.content.res.ResourcesCompat;


public class CheckRadioView extends AppCompatImageView {
    /**
     * Holds the drawable that was tinted last; setColor falls back to the current image while this
     * is still null.
     */
    private Drawable mDrawable;
    private int mSelectedColor;
    private int mUnSelectUdColor;

    public CheckRadioView(Context context) {
        super(context);
        init();
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mSelectedColor = ResourcesCompat.getColor(getResources(), R.color.zhihu_item_checkCircle_backgroundColor, getContext().getTheme());
        mUnSelectUdColor = ResourcesCompat.getColor(getResources(), R.color.zhihu_check_original_radio_disable, getContext().getTheme());
        // Every instance starts with the unchecked look, which also fills mDrawable.
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        if (checked) {
            setImageResource(R.mipmap.ic_preview_radio_on);
            mDrawable = getDrawable();
            // SRC_IN keeps the icon's alpha shape but paints all of its visible pixels in the
            // given color.
            mDrawable.setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_IN);
        } else {
            setImageResource(R.mipmap.ic_preview_radio_off);
            mDrawable = getDrawable();
            mDrawable.setColorFilter(mUnSelectUdColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setColor(int color) {
        if (mDrawable == null) {
            mDrawable = getDrawable();
        }
        mDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
