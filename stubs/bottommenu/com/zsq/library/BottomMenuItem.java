/*
 * Stand-in for BottomMenuItem of the bottom menu library com.zsq.library, which the registry
 * doesn't serve: one tab of a BottomMenuLayout, an icon over a label with a badge dot. Layout
 * attributes are read by name: bmi_text, bmi_iconNormal, bmi_iconSelected, bmi_textColorNormal,
 * bmi_textColorSelected, bmi_textSize.
 */
package com.zsq.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomMenuItem extends LinearLayout {
    /** Icon drawn above the label. */
    public ImageView iconView;
    /** Label under the icon. */
    public TextView textView;
    /** Red dot at the icon's top right corner. */
    public android.view.View badgeView;
    /** Icon resources for the two states. */
    public int normalIcon;
    public int selectedIcon;
    /** Label colours for the two states. */
    public int normalTextColor = Color.GRAY;
    public int selectedTextColor = Color.BLACK;
    public boolean tabSelected;

    public BottomMenuItem(Context context) {
        this(context, null);
    }

    public BottomMenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout iconFrame = new FrameLayout(context);
        iconView = new ImageView(context);
        iconFrame.addView(iconView, new FrameLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        badgeView = new android.view.View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        badgeView.setBackground(dot);
        badgeView.setVisibility(GONE);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams((int) (8 * density), (int) (8 * density), Gravity.TOP | Gravity.END);
        iconFrame.addView(badgeView, dotParams);
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                String value = attrs.getAttributeValue(i);
                if ("bmi_text".equals(name)) {
                    textView.setText(res != 0 ? getResources().getText(res) : value);
                } else if ("bmi_iconNormal".equals(name)) {
                    normalIcon = res;
                } else if ("bmi_iconSelected".equals(name)) {
                    selectedIcon = res;
                } else if ("bmi_textColorNormal".equals(name)) {
                    normalTextColor = res != 0 ? getResources().getColor(res) : Color.parseColor(value);
                } else if ("bmi_textColorSelected".equals(name)) {
                    selectedTextColor = res != 0 ? getResources().getColor(res) : Color.parseColor(value);
                }
            }
        }
        setTabSelect(false);
    }

    /** Shows the icon of the current state. */
    public void updateIcon() {
        int icon = tabSelected ? selectedIcon : normalIcon;
        if (icon != 0) iconView.setImageResource(icon);
    }

    public void setTabSelect(boolean selected) {
        tabSelected = selected;
        updateIcon();
        textView.setTextColor(selected ? selectedTextColor : normalTextColor);
    }

    public boolean isTabSelect() {
        return tabSelected;
    }

    public void setBadgeVisible(boolean visible) {
        badgeView.setVisibility(visible ? VISIBLE : GONE);
    }
}
