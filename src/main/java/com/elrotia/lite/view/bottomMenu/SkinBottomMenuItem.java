/*
 * Skinnable bottom menu item that keeps its own selected state and redraws from it. When that
 * state or the image strings change, it reloads the icon through SkinManager using the inherited
 * icon view, the matching inherited icon and the stored image string. It also sets the matching
 * text color. setTabSelect records the state that updateIcon and setImages later read.
 */
package com.elrotia.lite.view.bottomMenu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.elrotia.lite.manager.SkinManager;
import com.zsq.library.BottomMenuItem;

/**
 * BottomMenuItem实现换肤功能
 */
public class SkinBottomMenuItem extends BottomMenuItem {

    /**
     * Passed to SkinManager together with the inherited normal and selected icons; both strings
     * stay null until setImages runs.
     */
    public String normalImage;
    public String selectedImage;
    /**
     * Starts false, so the normal image and text color show until setTabSelect(true) is called.
     */
    public boolean selected;

    public SkinBottomMenuItem(Context context) {
        super(context);
    }

    public SkinBottomMenuItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinBottomMenuItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 更新图片
     */
    @Override
    public void updateIcon() {
        // Reloads the image that matches the selected state.
        if (selected) {
            SkinManager.getInstance().loadImage(iconView, selectedIcon, selectedImage);
        } else {
            SkinManager.getInstance().loadImage(iconView, normalIcon, normalImage);
        }
    }

    /**
     * Redraws at once for the current state, so new images on an already selected item appear
     * without reselecting it.
     */
    public void setImages(String normalImage, String selectedImage) {
        this.normalImage = normalImage;
        this.selectedImage = selectedImage;
        if (selected) {
            SkinManager.getInstance().loadImage(iconView, selectedIcon, this.selectedImage);
        } else {
            SkinManager.getInstance().loadImage(iconView, normalIcon, this.normalImage);
        }
        textView.setTextColor(selected ? selectedTextColor : normalTextColor);
    }

    @Override
    public void setTabSelect(boolean state) {
        this.selected = state;
        if (state) {
            SkinManager.getInstance().loadImage(iconView, selectedIcon, selectedImage);
        } else {
            SkinManager.getInstance().loadImage(iconView, normalIcon, normalImage);
        }
        textView.setTextColor(state ? selectedTextColor : normalTextColor);
    }
}
