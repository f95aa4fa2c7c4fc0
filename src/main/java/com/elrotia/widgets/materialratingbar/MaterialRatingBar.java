/*
 * A rating bar that reads two optional colour attributes and applies them as tint lists. The
 * filled-star colour goes to progress. The empty-star colour goes to both background and secondary
 * progress. An attribute left unset leaves the tint from the inherited style as it is.
 */
package com.elrotia.widgets.materialratingbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.elrotia.widgets.R;

/**
 * RatingBar whose filled and empty stars take the colours mrb_progressTint and
 * mrb_progressBackgroundTint.
 */
public class MaterialRatingBar extends AppCompatRatingBar {
    public MaterialRatingBar(Context context) {
        this(context, null);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        // ratingBarStyle is the default style attribute, so the theme's rating bar style applies
        // unless the layout overrides it.
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing defStyleAttr here also reads these colours from the theme's rating bar style,
        // not only from the layout.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialRatingBar, defStyleAttr, 0);
        if (a.hasValue(R.styleable.MaterialRatingBar_mrb_progressTint)) {
            setProgressTintList(ColorStateList.valueOf(a.getColor(R.styleable.MaterialRatingBar_mrb_progressTint, 0)));
        }
        if (a.hasValue(R.styleable.MaterialRatingBar_mrb_progressBackgroundTint)) {
            ColorStateList background = ColorStateList.valueOf(a.getColor(R.styleable.MaterialRatingBar_mrb_progressBackgroundTint, 0));
            setProgressBackgroundTintList(background);
            // Secondary progress takes the empty-star colour too, so it looks the same as the
            // empty part.
            setSecondaryProgressTintList(background);
        }
        a.recycle();
    }
}
