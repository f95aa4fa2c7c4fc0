/*
 * Wraps a single button from a data-bound layout and sets its text, background, text colour and
 * size from XML attributes when inflated. initAttributes reads the styleable array once and falls
 * back to defaults for absent attributes. The public setters and the setButtonText binding adapter
 * then change the button at runtime.
 */
package com.elrotia.lite.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.elrotia.lite.R;
import com.elrotia.lite.base.BaseCustomView;

import unnamed.BR;
import unnamed.MultiFunctionButtonBinding;
import unnamed.ResourceUtils;

public class MultiFunctionButtonView extends BaseCustomView<MultiFunctionButtonBinding> {
    public MultiFunctionButtonView(Context context) {
        super(context);
    }

    public MultiFunctionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {

    }

    @Override
    public void onViewCreated(Context context, View view, AttributeSet attrs) {

    }

    @Override
    public int getLayoutId() {
        return 2131559104;
    }

    public void setText(String text) {
        binding.button.setText(text);
    }


    public void setText(int id) {
        binding.button.setText(id);
    }


    public void setButtonSelected(boolean selected) {
        binding.button.setSelected(selected);
    }

    /**
     * The argument is applied directly as a colour value, unlike setTextColor, which treats its
     * argument as a resource id and resolves it.
     */
    public void setButtonBackgroundColor(int colorRID) {
        binding.button.setBackgroundColor(colorRID);
    }

    public void setButtonBackgroundResource(int resid) {
        binding.button.setBackgroundResource(resid);
    }

    public void setTextColor(int colorID) {
        binding.button.setTextColor(ResourceUtils.getColor((colorID)));
    }

    /**
     * Lets layouts set the button text through a setButtonText data-binding attribute.
     */
    @BindingAdapter(value = {"setButtonText"})
    public static void bindButtonText(MultiFunctionButtonView view, String name) {
        view.setText(name);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        // Exposes this view to its own layout as the view variable.
        binding.setVariable(BR.view, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiFunctionButtonView);
        String text = array.getString(1);
        if (!TextUtils.isEmpty(text)) {
            binding.button.setText(text);
        }
        // Text from index 3 overrides the text from index 1 when it resolves to a non-empty string
        // other than normalTest; otherwise the text from index 1 stays.
        int resid = array.getResourceId(3, 2131887194);
        text = ResourceUtils.getString(resid);
        if (!TextUtils.isEmpty(text) && !text.equals("normalTest")) {
            binding.button.setText(text);
        }

        int defaultResId = 2131099769;
        int backgroundResId = array.getResourceId(0, defaultResId);
        binding.button.setBackgroundResource(backgroundResId);

        int textColorResId = 2131100348;
        int textColor = array.getColor(2, ResourceUtils.getColor(textColorResId));
        // 15 acts as an unset marker, and only a different pixel size is applied, so the layout's
        // own text size stays when the attribute is absent. A value of exactly 15px is also
        // treated as unset.
        float textSize = array.getDimension(4, 15);
        if (textSize != 15) {
            binding.button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        binding.button.setTextColor(textColor);
        // Recycling has to come after the last read from the array.
        array.recycle();
    }

    @Override
    public void initData(Context context) {

    }
}
