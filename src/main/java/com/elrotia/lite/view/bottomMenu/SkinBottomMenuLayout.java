/*
 * Skinnable counterpart of BottomMenuLayout that adds no behavior of its own and only forwards
 * each of its three view constructors to the superclass.
 */
package com.elrotia.lite.view.bottomMenu;

import android.content.Context;
import android.util.AttributeSet;

import com.zsq.library.BottomMenuLayout;

/**
 * BottomMenuLayout实现换肤功能
 */
public class SkinBottomMenuLayout extends BottomMenuLayout {

    public SkinBottomMenuLayout(Context context) {
        super(context);
    }

    public SkinBottomMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinBottomMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
