package com.elrotia.lite.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A marker the search feedback page shows while the cart holds goods (its layout binds only its
 * visibility).
 */
public class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
